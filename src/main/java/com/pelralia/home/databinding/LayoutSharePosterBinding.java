/*
 * Wraps the layout_share_poster layout in a binding whose final fields expose a QR code image and
 * a name text view. It also exposes four text views (tvLeftNum, tvLeftDes, tvRightNum and
 * tvRightDes) and two plain views named view and view2. Overloads without a component argument
 * forward to the ones taking DataBindingUtil's default component. Those either inflate the layout
 * via ViewDataBinding.inflateInternal or bind an already inflated view via ViewDataBinding.bind,
 * returning the concrete subclass that filled the fields.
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

public abstract class LayoutSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvLeftDes;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightDes;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores the eight views after ViewDataBinding records the component, root and observed-field
   * count; every field is final, so the views a binding refers to stay fixed for its lifetime.
   */
  protected LayoutSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TextView tvLeftDes, TextView tvLeftNum, TextView tvName,
      TextView tvRightDes, TextView tvRightNum, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.tvLeftDes = tvLeftDes;
    this.tvLeftNum = tvLeftNum;
    this.tvName = tvName;
    this.tvRightDes = tvRightDes;
    this.tvRightNum = tvRightNum;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's root and attachToRoot, so a non-null root supplies layout params even when
    // the tree is not attached to it.
    return ViewDataBinding.<LayoutSharePosterBinding>inflateInternal(inflater, R.layout.layout_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSharePosterBinding>inflateInternal(inflater, R.layout.layout_share_poster, null, false, component);
  }

  public static LayoutSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout_share_poster id, so the view must be the root of that
    // layout for the cast to this type to apply.
    return (LayoutSharePosterBinding)bind(component, view, R.layout.layout_share_poster);
  }
}
