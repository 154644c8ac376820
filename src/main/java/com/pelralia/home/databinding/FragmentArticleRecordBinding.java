/*
 * Declares the binding type for the fragment_article_record layout: four non-null view references
 * filled once through the protected constructor, plus static factories. Every inflate overload
 * ends in inflateInternal with that layout id, either under a given parent or with no parent and
 * attachToRoot false. Both bind overloads wrap a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelralia.home.R;

public abstract class FragmentArticleRecordBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFindWord;

  @NonNull
  public final TextView tvPage;

  /**
   * Only subclasses call this, after locating the views; the count passed on is the number of
   * observed fields the base class tracks.
   */
  protected FragmentArticleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 contentViewPager, ImageView ivBack, ImageView ivFindWord, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.ivBack = ivBack;
    this.ivFindWord = ivFindWord;
    this.tvPage = tvPage;
  }

  @NonNull
  public static FragmentArticleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleRecordBinding>inflateInternal(inflater, R.layout.fragment_article_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach the view itself.
    return ViewDataBinding.<FragmentArticleRecordBinding>inflateInternal(inflater, R.layout.fragment_article_record, null, false, component);
  }

  public static FragmentArticleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the base ViewDataBinding type, so it is narrowed to this class.
    return (FragmentArticleRecordBinding)bind(component, view, R.layout.fragment_article_record);
  }
}
