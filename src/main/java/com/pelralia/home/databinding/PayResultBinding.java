/*
 * Gives typed access to the pay_result layout: the inflate methods create the layout and the bind
 * methods attach to one that already exists. Both return the binding that ViewDataBinding builds
 * for that layout id, with its text view exposed as a final field. Overloads without a component
 * use DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

public abstract class PayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultTv;

  /**
   * The concrete binding finds the text view in the inflated root and passes it in here;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultTv = resultTv;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayResultBinding>inflateInternal(inflater, R.layout.pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<PayResultBinding>inflateInternal(inflater, R.layout.pay_result, null, false, component);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pay_result layout, because the layout id passed
    // here selects which binding is made for it.
    return (PayResultBinding)bind(component, view, R.layout.pay_result);
  }
}
