package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_read_article. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class ItemReadArticleBindingSw600dpImpl extends ItemReadArticleBindingImpl {

    public ItemReadArticleBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
