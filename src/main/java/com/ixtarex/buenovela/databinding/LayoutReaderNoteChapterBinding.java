/*
 * Exposes the two views of the note chapter layout, a LinearLayout and an AnimateLikeView, along
 * with the static entry points that create a binding for it. Each bind and inflate overload
 * without a component argument fills in DataBindingUtil's default component. It then forwards to
 * the deprecated overload, which passes R.layout.layout_reader_note_chapter to ViewDataBinding.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnimateLikeView likeLayout;

  public LayoutReaderNoteChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, AnimateLikeView likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.likeLayout = likeLayout;
  }

  public static LayoutReaderNoteChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind asks the data binding mapper for the binding class of this layout id,
    // and the cast relies on that mapping returning this type.
    return (LayoutReaderNoteChapterBinding)bind(component, view, R.layout.layout_reader_note_chapter);
  }

  @NonNull
  @Deprecated
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderNoteChapterBinding)inflateInternal(inflater, R.layout.layout_reader_note_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached to
    // anything.
    return (LayoutReaderNoteChapterBinding)inflateInternal(inflater, R.layout.layout_reader_note_chapter, null, false, component);
  }
}
