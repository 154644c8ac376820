/*
 * Wraps the layout_common_text_dialog layout in a binding that exposes five views as final fields:
 * the title and content text views, the confirm and cancel text views, and the close image. Each
 * static inflate or bind overload without a component argument forwards to its sibling, passing
 * the default component from DataBindingUtil. That sibling then inflates the layout through
 * ViewDataBinding.inflateInternal, or attaches to an existing view through ViewDataBinding.bind. A
 * concrete subclass receives the located views in the protected constructor.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class LayoutCommonTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, root view and number of observed local fields up to
   * ViewDataBinding, then keeps each view reference so callers reach them without findViewById.
   */
  protected LayoutCommonTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ImageView ivClose, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root it is
    // inflated without parent layout params.
    return ViewDataBinding.<LayoutCommonTextDialogBinding>inflateInternal(inflater, R.layout.layout_common_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the tree detached, leaving the caller to place the root
    // view.
    return ViewDataBinding.<LayoutCommonTextDialogBinding>inflateInternal(inflater, R.layout.layout_common_text_dialog, null, false, component);
  }

  public static LayoutCommonTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout_common_text_dialog id, so the view must be the root
    // of that layout for the cast to apply.
    return (LayoutCommonTextDialogBinding)bind(component, view, R.layout.layout_common_text_dialog);
  }
}
