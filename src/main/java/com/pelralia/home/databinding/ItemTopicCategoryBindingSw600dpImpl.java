package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_topic_category. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemTopicCategoryBindingSw600dpImpl extends ItemTopicCategoryBindingImpl {

    public ItemTopicCategoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
