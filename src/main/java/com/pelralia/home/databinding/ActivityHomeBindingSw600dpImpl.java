package com.pelralia.home.databinding;

/** The layout-sw600dp variant: no such layout is shipped, so it binds as the default layout. */
public class ActivityHomeBindingSw600dpImpl extends ActivityHomeBindingImpl {
    public ActivityHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
