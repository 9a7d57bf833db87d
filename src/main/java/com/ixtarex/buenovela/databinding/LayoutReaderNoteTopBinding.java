/*
 * Exposes an ImageView and a TextView of the note top layout, along with the static factories that
 * create its binding. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated versions. Those pass R.layout.layout_reader_note_top to
 * ViewDataBinding's bind or inflateInternal.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class LayoutReaderNoteTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  public LayoutReaderNoteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineAvatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAvatar = mineAvatar;
    this.name = name;
  }

  public static LayoutReaderNoteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReaderNoteTopBinding)bind(component, view, R.layout.layout_reader_note_top);
  }

  @NonNull
  @Deprecated
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only because this layout id maps to this binding class; pointing the id at
    // another layout would make the cast fail.
    return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top, null, false, component);
  }
}
