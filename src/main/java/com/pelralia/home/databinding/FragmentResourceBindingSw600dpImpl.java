package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of fragment_resource. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class FragmentResourceBindingSw600dpImpl extends FragmentResourceBindingImpl {

    public FragmentResourceBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
