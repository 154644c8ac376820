/*
 * Declares the binding type for the fragment_mine layout: non-null view references set once by the
 * protected constructor, one bindable UserInfo variable, and static factories. The inflate
 * overloads pass R.layout.fragment_mine to inflateInternal, with or without a parent. The bind
 * overloads wrap a view that is already inflated, and those without a component argument use
 * DataBindingUtil's default. A user is set through the abstract setUser, which a subclass
 * implements, while getUser only reads back the mUser field.
 */
package com.pelralia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelralia.home.R;
import com.pelralia.home.bean.UserInfo;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCommonService;

  @NonNull
  public final ImageView btnMoreService;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The guideline fields only place other views within their ConstraintLayout and are not drawn,
   * so they carry no content to set.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivAddTeacher;

  @NonNull
  public final ImageView ivArch;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMyWorks;

  @NonNull
  public final ImageView ivOrder;

  /**
   * A ShapeableImageView, so its outline and corners come from a material shape model rather than
   * from the image itself.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final ImageView ivsetting;

  @NonNull
  public final ConstraintLayout layoutCommon;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout llService;

  /**
   * Typed as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View lyProfile;

  /**
   * A ViewSwitcher holds at most two children and shows one at a time; showNext or showPrevious
   * changes which one is visible.
   */
  @NonNull
  public final ViewSwitcher serviceSwitch;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAiEnd;

  @NonNull
  public final TextView tvCourseEnd;

  @NonNull
  public final TextView tvGrowRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadCountFormat;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadTimeFormat;

  @NonNull
  public final TextView tvRecoginCount;

  @NonNull
  public final TextView tvRecoginCountFormat;

  @Bindable
  protected UserInfo mUser;

  /**
   * Called only by subclasses once the views are located. The arguments must arrive in this
   * parameter order, which is ASCII order of the field names, so guideline2 comes after
   * guideline19 and ivsetting after ivVipBanner. Many parameters share a type, so a mix-up would
   * still compile.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCommonService, ImageView btnMoreService, ConstraintLayout constraintLayout2,
      Guideline guideline17, Guideline guideline18, Guideline guideline19, Guideline guideline2,
      Guideline guideline20, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageView ivAddTeacher, ImageView ivArch, ImageView ivFeedback, ImageView ivMyWorks,
      ImageView ivOrder, ShapeableImageView ivProfile, ImageView ivRecord, ImageView ivReview,
      ImageView ivTeacher, ImageView ivVip, ImageView ivVipBanner, ImageView ivsetting,
      ConstraintLayout layoutCommon, ConstraintLayout layoutMore, ConstraintLayout llService,
      View lyProfile, ViewSwitcher serviceSwitch, TextView tvAge, TextView tvAiEnd,
      TextView tvCourseEnd, TextView tvGrowRecord, TextView tvName, TextView tvReadCount,
      TextView tvReadCountFormat, TextView tvReadTime, TextView tvReadTimeFormat,
      TextView tvRecoginCount, TextView tvRecoginCountFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonService = btnCommonService;
    this.btnMoreService = btnMoreService;
    this.constraintLayout2 = constraintLayout2;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivAddTeacher = ivAddTeacher;
    this.ivArch = ivArch;
    this.ivFeedback = ivFeedback;
    this.ivMyWorks = ivMyWorks;
    this.ivOrder = ivOrder;
    this.ivProfile = ivProfile;
    this.ivRecord = ivRecord;
    this.ivReview = ivReview;
    this.ivTeacher = ivTeacher;
    this.ivVip = ivVip;
    this.ivVipBanner = ivVipBanner;
    this.ivsetting = ivsetting;
    this.layoutCommon = layoutCommon;
    this.layoutMore = layoutMore;
    this.llService = llService;
    this.lyProfile = lyProfile;
    this.serviceSwitch = serviceSwitch;
    this.tvAge = tvAge;
    this.tvAiEnd = tvAiEnd;
    this.tvCourseEnd = tvCourseEnd;
    this.tvGrowRecord = tvGrowRecord;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvReadCountFormat = tvReadCountFormat;
    this.tvReadTime = tvReadTime;
    this.tvReadTimeFormat = tvReadTimeFormat;
    this.tvRecoginCount = tvRecoginCount;
    this.tvRecoginCountFormat = tvRecoginCountFormat;
  }

  /**
   * Abstract, so each subclass decides how a new user reaches the views; the annotation allows
   * null.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not applied to a container and
    // the caller attaches the view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind call returns a ViewDataBinding, narrowed here to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
