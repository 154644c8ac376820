package com.pelralia.home.databinding;

/** The layout-land variant: no such layout is shipped, so it binds as the default layout. */
public class ActivityCommonWebBindingLandImpl extends ActivityCommonWebBindingImpl {
    public ActivityCommonWebBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
