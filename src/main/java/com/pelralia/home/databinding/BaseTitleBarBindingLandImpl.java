package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The land variant of base_title_bar. No layout-land file ships, so it binds the default layout's
 * views.
 */
public class BaseTitleBarBindingLandImpl extends BaseTitleBarBindingImpl {

    public BaseTitleBarBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
