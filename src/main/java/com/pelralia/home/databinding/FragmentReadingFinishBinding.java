/*
 * Base type for bindings of the fragment_reading_finish layout, exposing no view fields beyond the
 * root that ViewDataBinding holds. Its static inflate and bind methods are the entry points. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which go
 * through ViewDataBinding with R.layout.fragment_reading_finish and cast the result to this type.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class FragmentReadingFinishBinding extends ViewDataBinding {

    protected FragmentReadingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public static FragmentReadingFinishBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean isRoot) {
        // When isRoot is true the inflated view is attached to viewGroup; when false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, isRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReadingFinishBinding inflate(android.view.LayoutInflater layoutInflater) {
        // No parent is given, so the view is inflated detached and its root layout parameters are
        // not resolved against a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReadingFinishBinding bind(android.view.View view) {
        // The view must already be the root of an inflated fragment_reading_finish layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReadingFinishBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean isRoot, Object bindingComponent) {
        return (FragmentReadingFinishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reading_finish, viewGroup, isRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentReadingFinishBinding inflate(android.view.LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentReadingFinishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reading_finish, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentReadingFinishBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentReadingFinishBinding)bind(bindingComponent, view, R.layout.fragment_reading_finish);
    }

}
