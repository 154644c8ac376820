package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_my_order_layout. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemMyOrderLayoutBindingSw600dpImpl extends ItemMyOrderLayoutBindingImpl {

    public ItemMyOrderLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
