/*
 * Binds the layout_vip_item layout and exposes its views: the item container, badge image and
 * price container, plus the title, hint, old price, price and price symbol text views. It holds
 * one bindable GoodsModel variable, written through the abstract setM and read back through getM.
 * LayoutVipItemBindingImpl and LayoutVipItemBindingSw600dpImpl implement setM by storing the model
 * in mM and scheduling a rebind. Overloads without a component pass DataBindingUtil's default
 * component on to ViewDataBinding.inflateInternal or bind for this layout id.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;
import com.pelralia.home.bean.GoodsModel;

public abstract class LayoutVipItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivBage;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @Bindable
  protected GoodsModel mM;

  /**
   * Receives the views in the order the subclass resolves them; in the shown implementations
   * textView6 is the view that shows the goods title.
   */
  protected LayoutVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, ImageView ivBage, ConstraintLayout layoutPrice, TextView textView6,
      TextView tvHint, TextView tvOldPrice, TextView tvPrice, TextView tvPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivBage = ivBage;
    this.layoutPrice = layoutPrice;
    this.textView6 = textView6;
    this.tvHint = tvHint;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  /**
   * Accepts null; in the shown implementations a null model makes the views fall back to the
   * unselected look with a price of 0.0.
   */
  public abstract void setM(@Nullable GoodsModel m);

  @Nullable
  public GoodsModel getM() {
    // Returns the last model passed to setM, or null if none has been set.
    return mM;
  }

  @NonNull
  public static LayoutVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipItemBinding>inflateInternal(inflater, R.layout.layout_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view and supply its layout params.
    return ViewDataBinding.<LayoutVipItemBinding>inflateInternal(inflater, R.layout.layout_vip_item, null, false, component);
  }

  public static LayoutVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipItemBinding)bind(component, view, R.layout.layout_vip_item);
  }
}
