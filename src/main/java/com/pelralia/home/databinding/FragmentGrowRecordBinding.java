/*
 * Declares the binding type for the fragment_grow_record layout: seven non-null view references
 * set once through the protected constructor, and static factories that inflate or bind that
 * layout. The inflate overloads funnel into inflateInternal with R.layout.fragment_grow_record,
 * with or without a parent. The bind overloads attach to a view that is already inflated, and
 * overloads without a component argument use DataBindingUtil's default. The chart field is an
 * MPAndroidChart LineChart, so chart data and styling go through that library's API.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelralia.home.R;
import com.pelralia.home.widget.AliFangYuanTiVFTextView;

public abstract class FragmentGrowRecordBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, so it has no content
   * to set.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * The layout's root; the subclasses fill it from slot 0 of their binding array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AliFangYuanTiVFTextView tvKnowCount;

  @NonNull
  public final AliFangYuanTiVFTextView tvReadCount;

  @NonNull
  public final AliFangYuanTiVFTextView tvReadtime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field-name order, which subclasses must follow when reading their slots.
   */
  protected FragmentGrowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, Guideline guideline6, ConstraintLayout main, AliFangYuanTiVFTextView tvKnowCount,
      AliFangYuanTiVFTextView tvReadCount, AliFangYuanTiVFTextView tvReadtime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.guideline6 = guideline6;
    this.main = main;
    this.tvKnowCount = tvKnowCount;
    this.tvReadCount = tvReadCount;
    this.tvReadtime = tvReadtime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowRecordBinding>inflateInternal(inflater, R.layout.fragment_grow_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view with no parent; the caller has to add it to a container itself.
    return ViewDataBinding.<FragmentGrowRecordBinding>inflateInternal(inflater, R.layout.fragment_grow_record, null, false, component);
  }

  public static FragmentGrowRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrowRecordBinding)bind(component, view, R.layout.fragment_grow_record);
  }
}
