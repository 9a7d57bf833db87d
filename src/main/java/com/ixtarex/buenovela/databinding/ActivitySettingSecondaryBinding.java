/*
 * Declares the typed view holder for one settings screen layout: six final fields expose a back
 * image, a title text, three relative-layout rows and the root linear layout, and static bind and
 * inflate factories build instances. Every factory ends in ViewDataBinding.bind or inflateInternal
 * with the same integer constant. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it on to their deprecated siblings.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout dmcaLayout;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TextView title;

  /**
   * Only stores views a subclass has already located and does no lookup itself, so the subclass
   * must pass them in this exact order. _localFieldCount goes to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  public ActivitySettingSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout dmcaLayout, RelativeLayout policyLayout, LinearLayout rootLayout,
      RelativeLayout termsLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dmcaLayout = dmcaLayout;
    this.policyLayout = policyLayout;
    this.rootLayout = rootLayout;
    this.termsLayout = termsLayout;
    this.title = title;
  }

  public static ActivitySettingSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same constant as both inflateInternal calls below, and the cast assumes the library
    // returns this binding type for it, so all of these constants must stay identical.
    return (ActivitySettingSecondaryBinding)bind(component, view, 2131558470);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivitySettingSecondaryBinding)inflateInternal(inflater, 2131558470, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and the caller
    // must add getRoot() to a parent itself.
    return (ActivitySettingSecondaryBinding)inflateInternal(inflater, 2131558470, null, false, component);
  }
}
