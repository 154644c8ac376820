package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of base_title_bar. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class BaseTitleBarBindingSw600dpImpl extends BaseTitleBarBindingImpl {

    public BaseTitleBarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
