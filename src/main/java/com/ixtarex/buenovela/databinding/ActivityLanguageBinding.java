/*
 * Gives typed access to the eight views of the activity_language layout, plus a bindable
 * StateViewModel2 reference. Among the views are three radio buttons, a confirm text and a title
 * bar with a back image. The inflate overloads build the tree from the layout resource, and the
 * bind overloads attach to an existing view. All of them delegate to ViewDataBinding, which
 * returns the concrete subclass. That subclass must supply the setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import app.viewmodel.StateViewModel2;

/**
 * The setter is abstract, and the getter reads the protected field directly.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton btnEn;

  @NonNull
  public final RadioButton btnEs;

  @NonNull
  public final RadioButton btnPt;

  @NonNull
  public final TextView confirm;

  /**
   * The top-level container here is a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Null until a setter call stores a model.
   */
  @Bindable
  protected StateViewModel2 mLanguageModel;

  /**
   * Arguments follow alphabetical field order. The three RadioButtons and two TextViews share
   * types, so swapping them would compile but store the wrong view.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RadioButton btnEn, RadioButton btnEs, RadioButton btnPt, TextView confirm,
      FrameLayout rootLayout, TextView title, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnEn = btnEn;
    this.btnEs = btnEs;
    this.btnPt = btnPt;
    this.confirm = confirm;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default component. attachToRoot controls whether the tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result stays detached.
   */
  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_language.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }

  /**
   * Returns the last stored model, or null.
   */
  @Nullable
  public StateViewModel2 getLanguageModel() {
    return mLanguageModel;
  }

  public abstract void setLanguageModel(@Nullable StateViewModel2 languageModel);
}
