/*
 * Gives typed access to the topic_read_main_fragment layout, exposing its image view and
 * RecyclerView as final fields. The inflate methods create the layout and the bind methods attach
 * to an existing root; both return the binding that ViewDataBinding builds for that layout id.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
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

import com.pelralia.home.R;

public abstract class TopicReadMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * The concrete binding finds both views in the inflated root and passes them in, in the order
   * they are declared; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TopicReadMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static TopicReadMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicReadMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicReadMainFragmentBinding>inflateInternal(inflater, R.layout.topic_read_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicReadMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicReadMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself, for example in a fragment's onCreateView.
    return ViewDataBinding.<TopicReadMainFragmentBinding>inflateInternal(inflater, R.layout.topic_read_main_fragment, null, false, component);
  }

  @NonNull
  public static TopicReadMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicReadMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated topic_read_main_fragment layout, because the layout
    // id passed here selects which binding is made for it.
    return (TopicReadMainFragmentBinding)bind(component, view, R.layout.topic_read_main_fragment);
  }
}
