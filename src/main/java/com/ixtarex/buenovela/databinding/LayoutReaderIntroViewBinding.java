/*
 * Gives typed access to four views of one layout, plus static ways to inflate it or wrap an
 * existing view. Every inflate and bind overload ends in ViewDataBinding with the same layout id.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent. A
 * subclass constructor provides the views, and this constructor assigns them once to final fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class LayoutReaderIntroViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout relBj;

  /**
   * A ShadowLayout from the com.lihang library. The subclass takes it from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final ShadowLayout shadowBg;

  @NonNull
  public final TextView tvDesc;

  /**
   * Called by the subclass with the mapped views in exactly this parameter order. The fields are
   * final and are never reassigned afterwards.
   */
  public LayoutReaderIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLine, RelativeLayout relBj, ShadowLayout shadowBg, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.relBj = relBj;
    this.shadowBg = shadowBg;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result stands alone until the caller adds it to a
    // view tree.
    return ViewDataBinding.<LayoutReaderIntroViewBinding>inflateInternal(inflater, 2131558692, null, false, component);
  }

  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderIntroViewBinding>inflateInternal(inflater, 2131558692, root, attachToRoot, component);
  }

  public static LayoutReaderIntroViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderIntroViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the same layout id that inflate uses.
    return (LayoutReaderIntroViewBinding)bind(component, view, 2131558692);
  }
}
