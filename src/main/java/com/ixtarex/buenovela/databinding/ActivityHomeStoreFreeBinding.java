/*
 * Gives typed access to the views of the activity_home_store_free layout and holds one bindable
 * view model. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_home_store_free, so the instance returned is a concrete subclass
 * whose constructor fills contentLayout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the form that takes one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;

public abstract class ActivityHomeStoreFreeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass looked up, and never reassigned.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @Bindable
  protected BaseViewModel mMGenresInfoModel;

  protected ActivityHomeStoreFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract so the concrete subclass decides what storing the model triggers.
   */
  public abstract void setMGenresInfoModel(@Nullable BaseViewModel mGenresInfoModel);

  @Nullable
  public BaseViewModel getMGenresInfoModel() {
    return mMGenresInfoModel;
  }

  @NonNull
  public static ActivityHomeStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeStoreFreeBinding>inflateInternal(inflater, R.layout.activity_home_store_free, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeStoreFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeStoreFreeBinding>inflateInternal(inflater, R.layout.activity_home_store_free, null, false, component);
  }

  public static ActivityHomeStoreFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeStoreFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes the view came from
    // this layout.
    return (ActivityHomeStoreFreeBinding)bind(component, view, R.layout.activity_home_store_free);
  }
}
