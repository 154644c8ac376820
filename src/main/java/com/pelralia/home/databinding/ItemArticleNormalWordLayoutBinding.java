/*
 * Declares the binding type for the word-item layout, which holds a background image, a container,
 * a pinyin label and a ColorProgressTextView for the word. The WordSentence model lives in the
 * bindable field mM. setM is abstract, so each layout implementation decides how a new model marks
 * its dirty state and schedules a rebind. The static inflate overloads call inflateInternal with
 * the item_article_normal_word_layout id, and the bind overloads attach to an inflated view. The
 * overloads without a component argument use the default component.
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
import com.pelralia.home.bean.WordSentence;
import com.pelralia.home.view.ColorProgressTextView;

public abstract class ItemArticleNormalWordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvPinYin;

  @NonNull
  public final ColorProgressTextView tvWord;

  @Bindable
  protected WordSentence mM;

  /**
   * The four view arguments arrive cast from the subclass's bindings array, in the order the
   * subclass maps them.
   */
  protected ItemArticleNormalWordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ConstraintLayout itemView, TextView tvPinYin,
      ColorProgressTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.itemView = itemView;
    this.tvPinYin = tvPinYin;
    this.tvWord = tvWord;
  }

  /**
   * The implementations shown register the model for change notifications, store it in mM, set a
   * dirty flag and request a rebind; a null model clears the registration.
   */
  public abstract void setM(@Nullable WordSentence m);

  @Nullable
  public WordSentence getM() {
    return mM;
  }

  @NonNull
  public static ItemArticleNormalWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNormalWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, and when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemArticleNormalWordLayoutBinding>inflateInternal(inflater, R.layout.item_article_normal_word_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleNormalWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNormalWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is returned detached.
    return ViewDataBinding.<ItemArticleNormalWordLayoutBinding>inflateInternal(inflater, R.layout.item_article_normal_word_layout, null, false, component);
  }

  public static ItemArticleNormalWordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleNormalWordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from item_article_normal_word_layout.
    return (ItemArticleNormalWordLayoutBinding)bind(component, view, R.layout.item_article_normal_word_layout);
  }
}
