package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of dialog_wx_share. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class DialogWxShareBindingSw600dpImpl extends DialogWxShareBindingImpl {

    public DialogWxShareBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
