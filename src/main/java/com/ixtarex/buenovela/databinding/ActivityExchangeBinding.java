/*
 * Exposes the views of the activity_exchange layout as typed final fields and holds one bindable
 * LoadStateViewModel. The static inflate and bind methods all pass R.layout.activity_exchange to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The binding returned for that layout
 * fills the view fields through the constructor and supplies the view model setter. Callers first
 * inflate or bind, then read views such as etExchangeCode, tvOk or ivClose, and may hand over a
 * view model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.lihang.ShadowLayout;

import app.viewmodel.LoadStateViewModel;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout shadowOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LoadStateViewModel mExchangeViewModel;

  /**
   * The subclass passes in views it has already located and cast. _localFieldCount is the number
   * of observable fields the binding listens to, which is zero for this layout.
   */
  public ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, EditText etExchangeCode, ImageView ivClose,
      ShadowLayout shadowOk, TextView tvDesc, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etExchangeCode = etExchangeCode;
    this.ivClose = ivClose;
    this.shadowOk = shadowOk;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setExchangeViewModel(@Nullable LoadStateViewModel exchangeViewModel);

  @Nullable
  public LoadStateViewModel getExchangeViewModel() {
    return mExchangeViewModel;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with a null parent and attachToRoot false. The
    // returned root view has no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id, because inflateInternal returns the binding that data
    // binding maps to activity_exchange.
    return (ActivityExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_exchange, using the default
    // component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
