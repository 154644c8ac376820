package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of fragment_article_planet. No layout-sw600dp file ships, so it binds the
 * default layout's views.
 */
public class FragmentArticlePlanetBindingSw600dpImpl extends FragmentArticlePlanetBindingImpl {

    public FragmentArticlePlanetBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
