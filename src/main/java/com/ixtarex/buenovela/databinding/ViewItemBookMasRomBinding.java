/*
 * Declares the views of the mas_rom book item: a BookImageView bookBigCover and the TextViews
 * tvBookInfo, tvBookIntro and tvBookName, all public final and set once by the constructor. Static
 * bind and inflate overloads produce an instance for an existing view or for a new inflation of
 * view_item_book_mas_rom. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call the base class.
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
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewItemBookMasRomBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookBigCover;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  /**
   * The three TextView parameters share one type, so passing them out of order still compiles but
   * wires each field to the wrong view. They follow the fields' alphabetical order: info, intro,
   * name.
   */
  public ViewItemBookMasRomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookBigCover, TextView tvBookInfo, TextView tvBookIntro, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBigCover = bookBigCover;
    this.tvBookInfo = tvBookInfo;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
  }

  @Deprecated
  public static ViewItemBookMasRomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemBookMasRomBinding)bind(component, view, R.layout.view_item_book_mas_rom);
  }

  public static ViewItemBookMasRomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookMasRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookMasRomBinding)inflateInternal(inflater, R.layout.view_item_book_mas_rom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookMasRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookMasRomBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookMasRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemBookMasRomBinding)inflateInternal(inflater, R.layout.view_item_book_mas_rom, null, false, component);
  }
}
