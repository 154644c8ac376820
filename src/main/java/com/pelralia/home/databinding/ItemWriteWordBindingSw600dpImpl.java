package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_write_word. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class ItemWriteWordBindingSw600dpImpl extends ItemWriteWordBindingImpl {

    public ItemWriteWordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
