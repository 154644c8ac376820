package com.pelralia.home.databinding;

/** The layout-sw600dp-land variant: no such layout is shipped, so it binds as the default layout. */
public class ActivitySettingsBindingSw600dpLandImpl extends ActivitySettingsBindingImpl {
    public ActivitySettingsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
