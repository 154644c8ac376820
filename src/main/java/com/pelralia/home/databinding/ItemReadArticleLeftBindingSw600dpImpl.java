package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_read_article_left. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemReadArticleLeftBindingSw600dpImpl extends ItemReadArticleLeftBindingImpl {

    public ItemReadArticleLeftBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
