package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_write_pinyin. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class ItemWritePinyinBindingSw600dpImpl extends ItemWritePinyinBindingImpl {

    public ItemWritePinyinBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
