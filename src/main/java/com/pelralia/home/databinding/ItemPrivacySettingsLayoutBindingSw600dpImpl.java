package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of item_privacy_settings_layout. No layout-sw600dp file ships, so it binds
 * the default layout's views.
 */
public class ItemPrivacySettingsLayoutBindingSw600dpImpl extends ItemPrivacySettingsLayoutBindingImpl {

    public ItemPrivacySettingsLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
