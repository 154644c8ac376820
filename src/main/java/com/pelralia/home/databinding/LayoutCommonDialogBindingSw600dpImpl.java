package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of layout_common_dialog. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class LayoutCommonDialogBindingSw600dpImpl extends LayoutCommonDialogBindingImpl {

    public LayoutCommonDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
