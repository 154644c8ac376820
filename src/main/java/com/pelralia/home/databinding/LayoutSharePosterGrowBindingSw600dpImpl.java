package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of layout_share_poster_grow. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class LayoutSharePosterGrowBindingSw600dpImpl extends LayoutSharePosterGrowBindingImpl {

    public LayoutSharePosterGrowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
