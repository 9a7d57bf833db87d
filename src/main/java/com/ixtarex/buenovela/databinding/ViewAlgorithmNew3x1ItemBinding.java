/*
 * Gives typed access to the cover image, name and label of one book tile in the three-by-one
 * block, plus static factories for it. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated Object-typed versions, which pass a single layout id to
 * ViewDataBinding and cast the binding they get back. The three final view fields are filled once
 * by the subclass constructor.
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

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewAlgorithmNew3x1ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final TextView tvBookName;

  /**
   * The argument order is label, image, name. bookLabel and tvBookName are both TextView, so
   * swapping them would compile but bind the wrong views.
   */
  public ViewAlgorithmNew3x1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookLabel, BookImageView imgBook, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLabel = bookLabel;
    this.imgBook = imgBook;
    this.tvBookName = tvBookName;
  }

  /**
   * Binds an existing tile view tree with the default component; root must be the top view of this
   * layout.
   */
  public static ViewAlgorithmNew3x1ItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the tile later, as an adapter typically does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are resolved during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAlgorithmNew3x1ItemBinding bind(@NonNull View root,
      @Nullable Object component) {
    // This layout id appears in all three deprecated factories and must stay identical across
    // them.
    return (ViewAlgorithmNew3x1ItemBinding)bind(component, root, 2131559139);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and builds the binding; the cast relies on the id
    // producing this binding type.
    return (ViewAlgorithmNew3x1ItemBinding)inflateInternal(inflater, 2131559139, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmNew3x1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return (ViewAlgorithmNew3x1ItemBinding)inflateInternal(inflater, 2131559139, null, false, component);
  }
}
