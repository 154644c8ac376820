package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name. Adding the home module's mapper also
 * adds the mappers it depends on (common, BRV, databinding-adapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelralia.home.DataBinderMapperImpl());
    }
}
