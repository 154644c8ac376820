package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_single_word_layout. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemSingleWordLayoutBindingSw600dpImpl extends ItemSingleWordLayoutBindingImpl {

    public ItemSingleWordLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
