package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_topic_main. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class ItemTopicMainBindingSw600dpImpl extends ItemTopicMainBindingImpl {

    public ItemTopicMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
