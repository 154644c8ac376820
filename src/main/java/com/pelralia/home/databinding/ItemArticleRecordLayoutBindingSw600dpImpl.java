package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_article_record_layout. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class ItemArticleRecordLayoutBindingSw600dpImpl extends ItemArticleRecordLayoutBindingImpl {

    public ItemArticleRecordLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
