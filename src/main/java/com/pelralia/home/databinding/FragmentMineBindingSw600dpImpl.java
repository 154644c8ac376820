package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of fragment_mine. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class FragmentMineBindingSw600dpImpl extends FragmentMineBindingImpl {

    public FragmentMineBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
