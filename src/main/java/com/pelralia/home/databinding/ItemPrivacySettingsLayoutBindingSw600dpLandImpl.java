package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp-land variant of item_privacy_settings_layout. No layout-sw600dp-land file ships, so
 * it binds the default layout's views.
 */
public class ItemPrivacySettingsLayoutBindingSw600dpLandImpl extends ItemPrivacySettingsLayoutBindingImpl {

    public ItemPrivacySettingsLayoutBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
