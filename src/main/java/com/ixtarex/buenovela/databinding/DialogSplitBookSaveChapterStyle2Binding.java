/*
 * Holds the confirm and cancel TextViews of the style-2 save-chapter dialog layout and creates
 * bindings for it. Inflate overloads build the view tree, while bind overloads wrap one already
 * inflated. Every overload without a component supplies DataBindingUtil's default and delegates to
 * the deprecated form, which hands the layout id to ViewDataBinding. The subclass finds both views
 * and passes them in once.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.dialog_split_book_save_chapter_style2. Asks whether to save the split
 * chapter.
 */
public abstract class DialogSplitBookSaveChapterStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * cancel comes before confirm here, while the layout lookup finds confirm first, so the subclass
   * swaps the slots to match.
   */
  public DialogSplitBookSaveChapterStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root's layout attributes from the XML are not turned into layout
    // parameters, and the returned root is detached.
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, null, false, component);
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle2Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style2, root, attachToRoot, component);
  }

  public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookSaveChapterStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSplitBookSaveChapterStyle2Binding)bind(component, view, R.layout.dialog_split_book_save_chapter_style2);
  }
}
