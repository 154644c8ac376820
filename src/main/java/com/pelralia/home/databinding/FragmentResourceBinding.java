/*
 * Declares the binding type for the fragment_resource layout and exposes references to its
 * previous and next arrow images, its horizontal refresh container, its two RecyclerViews and its
 * StateLayout. A subclass supplies the concrete views through the protected constructor. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.pelralia.home.R;
import com.pelralia.home.utils.smartrefresh.SmartRefreshHorizontal;

public abstract class FragmentResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrevious, SmartRefreshHorizontal refreshLayout,
      RecyclerView rvContent, RecyclerView rvTab, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvTab = rvTab;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentResourceBinding>inflateInternal(inflater, R.layout.fragment_resource, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is left detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentResourceBinding>inflateInternal(inflater, R.layout.fragment_resource, null, false, component);
  }

  public static FragmentResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes the view was inflated from
    // fragment_resource.
    return (FragmentResourceBinding)bind(component, view, R.layout.fragment_resource);
  }
}
