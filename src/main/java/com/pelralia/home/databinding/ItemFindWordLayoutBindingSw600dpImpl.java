package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_find_word_layout. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemFindWordLayoutBindingSw600dpImpl extends ItemFindWordLayoutBindingImpl {

    public ItemFindWordLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
