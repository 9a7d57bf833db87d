/*
 * Declares final references to a back ImageView, a recycler view, a root FrameLayout, a status
 * view and a title TextView, together with a bindable StoreViewModel. A subclass passes these
 * references to the constructor after casting them from its binding array. The static inflate
 * overloads route to ViewDataBinding.inflateInternal with one fixed id constant. The bind
 * overloads return the binding for a view that already exists. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.StoreViewModel;

public abstract class ActivityNewSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  /**
   * Null until setNewSecondaryViewModel is called. The getter returns this field unchanged.
   */
  @Bindable
  protected StoreViewModel mNewSecondaryViewModel;

  public ActivityNewSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView recyclerView, FrameLayout rootLayout,
      StatusView statusView, TextView title) {
    // The parent stores the component and the root view, and uses the local field count to size
    // its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
  }

  public abstract void setNewSecondaryViewModel(@Nullable StoreViewModel newSecondaryViewModel);

  @Nullable
  public StoreViewModel getNewSecondaryViewModel() {
    return mNewSecondaryViewModel;
  }

  @NonNull
  public static ActivityNewSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the view is inflated without a parent. Otherwise root supplies the layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSecondaryBinding>inflateInternal(inflater, 2131558457, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view hierarchy.
    return ViewDataBinding.<ActivityNewSecondaryBinding>inflateInternal(inflater, 2131558457, null, false, component);
  }

  public static ActivityNewSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout with this same id constant.
    return (ActivityNewSecondaryBinding)bind(component, view, 2131558457);
  }
}
