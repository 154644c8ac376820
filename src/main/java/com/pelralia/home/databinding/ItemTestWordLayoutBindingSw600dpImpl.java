package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_test_word_layout. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemTestWordLayoutBindingSw600dpImpl extends ItemTestWordLayoutBindingImpl {

    public ItemTestWordLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
