package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of pay_result. No layout-sw600dp file ships, so it binds the default
 * layout's views.
 */
public class PayResultBindingSw600dpImpl extends PayResultBindingImpl {

    public PayResultBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
