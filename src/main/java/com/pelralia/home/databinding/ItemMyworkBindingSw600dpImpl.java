package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_mywork. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class ItemMyworkBindingSw600dpImpl extends ItemMyworkBindingImpl {

    public ItemMyworkBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
