/*
 * Gives the views of the ZaldeDex list item layout (a cover, a tip flow layout and three text
 * views) as typed, non-null fields. It also supplies factories to bind an inflated view or inflate
 * the layout and bind it. The short factories add the default binding component and delegate to
 * the deprecated overloads, which call ViewDataBinding with this layout's id. The subclass below
 * locates the views.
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
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ItemZaldeDexListBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCoverRank;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvRankIntro;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNo;

  /**
   * Assigns the five views positionally. The three TextView parameters share a type, so their
   * order decides which field each view fills.
   */
  public ItemZaldeDexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCoverRank, TipFlowLayout tipFlowLayout, TextView tvRankIntro,
      TextView tvRankName, TextView tvRankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverRank = bookCoverRank;
    this.tipFlowLayout = tipFlowLayout;
    this.tvRankIntro = tvRankIntro;
    this.tvRankName = tvRankName;
    this.tvRankNo = tvRankNo;
  }

  /**
   * Binds a view already inflated from this layout with the default binding component.
   */
  public static ItemZaldeDexListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZaldeDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZaldeDexListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from this layout.
    return (ItemZaldeDexListBinding)bind(component, view, 2131558673);
  }

  @Deprecated
  @NonNull
  public static ItemZaldeDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root's context. attachToRoot decides whether the view is also added
    // to root.
    return (ItemZaldeDexListBinding)inflateInternal(inflater, 2131558673, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZaldeDexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The returned root has no parent layout
    // parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZaldeDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemZaldeDexListBinding)inflateInternal(inflater, 2131558673, null, false, component);
  }
}
