/*
 * Declares the binding type for the item_article_read_layout layout and exposes a Guideline, an
 * illustration ImageView and a RecyclerView of words. A subclass passes these views to the
 * protected constructor in that order. The static inflate overloads call ViewDataBinding's
 * inflateInternal with this layout id, and the bind overloads attach to an already-inflated view.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class ItemArticleReadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvWords;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass.
   */
  protected ItemArticleReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline13, ImageView ivIllustration, RecyclerView rvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline13 = guideline13;
    this.ivIllustration = ivIllustration;
    this.rvWords = rvWords;
  }

  @NonNull
  public static ItemArticleReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row joins root; when it is false root only shapes the
    // layout parameters.
    return ViewDataBinding.<ItemArticleReadLayoutBinding>inflateInternal(inflater, R.layout.item_article_read_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is returned detached.
    return ViewDataBinding.<ItemArticleReadLayoutBinding>inflateInternal(inflater, R.layout.item_article_read_layout, null, false, component);
  }

  public static ItemArticleReadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleReadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_article_read_layout.
    return (ItemArticleReadLayoutBinding)bind(component, view, R.layout.item_article_read_layout);
  }
}
