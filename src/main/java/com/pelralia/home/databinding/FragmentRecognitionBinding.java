/*
 * Base type for bindings of fragment_recognition, giving typed access to the done button, a word
 * list, a word label and the included title header. Subclasses hand the found views to the
 * protected constructor, which only stores them. The static inflate and bind methods select
 * R.layout.fragment_recognition and cast what ViewDataBinding returns to this type, with the short
 * forms supplying DataBindingUtil's default component.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class FragmentRecognitionBinding extends ViewDataBinding {

    public final android.widget.ImageView btnDone;
    public final androidx.recyclerview.widget.RecyclerView rvWords;
    /**
     * titlebar is the binding of the included header layout, not a view. The header's own views
     * are reached through it, and its root sits inside this layout's hierarchy.
     */
    public final  CommonTitleHeaderBinding titlebar;
    public final android.widget.TextView tvWord;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentRecognitionBindingImpl passes 1, for titlebar.
     */
    protected FragmentRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView btnDone
            , androidx.recyclerview.widget.RecyclerView rvWords
            ,  CommonTitleHeaderBinding titlebar
            , android.widget.TextView tvWord
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnDone = btnDone;
        this.rvWords = rvWords;
        this.titlebar = titlebar;
        this.tvWord = tvWord;
    }
    public static FragmentRecognitionBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean isRoot) {
        // With isRoot true, the new hierarchy is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, isRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecognitionBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecognitionBinding bind(android.view.View view) {
        // Expects the root view of an already inflated fragment_recognition layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecognitionBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean isRoot, Object bindingComponent) {
        return (FragmentRecognitionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recognition, viewGroup, isRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentRecognitionBinding inflate(android.view.LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentRecognitionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recognition, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentRecognitionBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentRecognitionBinding)bind(bindingComponent, view, R.layout.fragment_recognition);
    }

}
