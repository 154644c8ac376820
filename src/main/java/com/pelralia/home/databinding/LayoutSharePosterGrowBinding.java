/*
 * Wraps the layout_share_poster_grow layout in a binding that exposes a chart image, a QR code
 * image and a name text view. It also exposes a description BLTextView, a TextView subclass from
 * the noober background library. The inflate and bind overloads without a component fall through
 * to the ones given DataBindingUtil's default component. Those inflate the layout by its resource
 * id or attach to an existing view.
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

import com.noober.background.view.BLTextView;
import com.pelralia.home.R;

public abstract class LayoutSharePosterGrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final BLTextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Lets ViewDataBinding record the component, root and observed-field count before the four views
   * are stored in final fields.
   */
  protected LayoutSharePosterGrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChart, ImageView ivQrcode, BLTextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChart = ivChart;
    this.ivQrcode = ivQrcode;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutSharePosterGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePosterGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added under root only when attachToRoot is true; the returned binding is for the
    // inflated layout either way.
    return ViewDataBinding.<LayoutSharePosterGrowBinding>inflateInternal(inflater, R.layout.layout_share_poster_grow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharePosterGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePosterGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root view the caller must
    // add to a parent.
    return ViewDataBinding.<LayoutSharePosterGrowBinding>inflateInternal(inflater, R.layout.layout_share_poster_grow, null, false, component);
  }

  public static LayoutSharePosterGrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharePosterGrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view by the layout_share_poster_grow id rather than inflating a new
    // tree.
    return (LayoutSharePosterGrowBinding)bind(component, view, R.layout.layout_share_poster_grow);
  }
}
