/*
 * Holds six child views of the item_detail_first_chapter layout as public final fields, so callers
 * can use them without looking each one up. The static bind overloads wrap a view that is already
 * inflated, and the inflate overloads create the layout first. Both go through the Data Binding
 * library, which builds ItemDetailFirstChapterBindingImpl, and that class fills these fields from
 * the view tree. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so the component-taking overloads do the actual work.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.lihang.ShadowLayout;

import reader.xo.widget.simpleReader.TextReaderView;

public abstract class ItemDetailFirstChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextReaderView chapterContent;

  @NonNull
  public final View chapterContentShadow;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final FrameLayout fraChapterContent;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  /**
   * ItemDetailFirstChapterBindingImpl passes the views in exactly this order. chapterName and
   * readMore are both TextView, so swapping them in the call would still compile but would bind
   * the wrong views. _localFieldCount is the number of observed fields the base class tracks.
   */
  public ItemDetailFirstChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextReaderView chapterContent, View chapterContentShadow, TextView chapterName,
      FrameLayout fraChapterContent, TextView readMore, ShadowLayout shadowBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterContent = chapterContent;
    this.chapterContentShadow = chapterContentShadow;
    this.chapterName = chapterName;
    this.fraChapterContent = fraChapterContent;
    this.readMore = readMore;
    this.shadowBottomLayout = shadowBottomLayout;
  }

  /**
   * The view must have been inflated from item_detail_first_chapter, because the overload below
   * binds it against that layout id.
   */
  public static ItemDetailFirstChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailFirstChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type, not
    // this subclass.
    return (ItemDetailFirstChapterBinding)bind(component, view, R.layout.item_detail_first_chapter);
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_first_chapter and uses root to give the new view layout
    // params. It adds the view to root only when attachToRoot is true, then returns the binding
    // made for the new tree.
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component, which means there is no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, null, false, component);
  }
}
