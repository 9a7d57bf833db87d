/*
 * Exposes the views of the view_split_chapter_item layout as typed final fields and offers static
 * bind and inflate entry points that turn a view or an inflater into this binding. Overloads
 * without a component fetch the default one from DataBindingUtil and hand off to the overloads
 * that take a component. Those call the ViewDataBinding helpers with this layout's resource id and
 * cast the result to this class. A subclass fills every field once through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.SuperButton;

public abstract class ViewSplitChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final SuperButton itemNote;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemWords;

  @NonNull
  public final TextView itemWordsNum;

  @NonNull
  public final SuperButton modify;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView resultTipsMsz;

  @NonNull
  public final SuperButton resume;

  @NonNull
  public final View spaceLayout;

  /**
   * Each view is stored exactly as passed, so callers must keep this parameter order. Several
   * parameters share the TextView or SuperButton type, so a swapped pair would still compile but
   * would cross the fields.
   */
  public ViewSplitChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDate, TextView itemName, SuperButton itemNote, ConstraintLayout itemRoot,
      TextView itemWords, TextView itemWordsNum, SuperButton modify, TextView resultTips,
      TextView resultTipsMsz, SuperButton resume, View spaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemNote = itemNote;
    this.itemRoot = itemRoot;
    this.itemWords = itemWords;
    this.itemWordsNum = itemWordsNum;
    this.modify = modify;
    this.resultTips = resultTips;
    this.resultTipsMsz = resultTipsMsz;
    this.resume = resume;
    this.spaceLayout = spaceLayout;
  }

  /**
   * Expects a view inflated from this layout and goes through the two-argument overload with the
   * default component.
   */
  public static ViewSplitChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id and casts it, so the layout id and this class must
   * belong together.
   */
  @Deprecated
  public static ViewSplitChapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSplitChapterItemBinding)bind(component, view, R.layout.view_split_chapter_item);
  }

  @Deprecated
  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSplitChapterItemBinding)inflateInternal(inflater, R.layout.view_split_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is not attached anywhere and the caller
   * must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSplitChapterItemBinding)inflateInternal(inflater, R.layout.view_split_chapter_item, null, false, component);
  }
}
