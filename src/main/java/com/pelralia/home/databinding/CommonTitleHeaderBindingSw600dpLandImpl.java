package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp-land variant of common_title_header. No layout-sw600dp-land file ships, so it binds
 * the default layout's views.
 */
public class CommonTitleHeaderBindingSw600dpLandImpl extends CommonTitleHeaderBindingImpl {

    public CommonTitleHeaderBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
