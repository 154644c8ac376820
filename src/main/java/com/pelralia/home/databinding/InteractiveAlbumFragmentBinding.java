/*
 * Declares the binding type for the interactive_album_fragment layout, whose only exposed view is
 * the album RecyclerView. A subclass passes that view to the protected constructor. The static
 * inflate overloads call ViewDataBinding's inflateInternal with this layout id, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.home.R;

public abstract class InteractiveAlbumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected InteractiveAlbumFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
  }

  @NonNull
  public static InteractiveAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractiveAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<InteractiveAlbumFragmentBinding>inflateInternal(inflater, R.layout.interactive_album_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InteractiveAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractiveAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding.<InteractiveAlbumFragmentBinding>inflateInternal(inflater, R.layout.interactive_album_fragment, null, false, component);
  }

  public static InteractiveAlbumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractiveAlbumFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view tree that was inflated from interactive_album_fragment.
    return (InteractiveAlbumFragmentBinding)bind(component, view, R.layout.interactive_album_fragment);
  }
}
