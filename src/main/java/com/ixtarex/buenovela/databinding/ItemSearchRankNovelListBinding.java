/*
 * Holds the single SearchRankListTitleItemView of a search-rank novel-list item layout. It offers
 * static ways to get that holder, either by inflating the layout or by binding a view that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and call the
 * deprecated overloads, which carry the fixed layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;

public abstract class ItemSearchRankNovelListBinding extends ViewDataBinding {
   @NonNull
   public final SearchRankListTitleItemView rankNovelTitle;

   /**
    * The one view is stored in a final field, so it cannot be swapped after construction.
    */
   public ItemSearchRankNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchRankListTitleItemView rankNovelTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rankNovelTitle = rankNovelTitle;
   }

   public static ItemSearchRankNovelListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemSearchRankNovelListBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id must match the one used by both inflate overloads below, so that bind and
      // inflate describe one layout.
      return (ItemSearchRankNovelListBinding)bind(component, view, 2131558668);
   }

   @Deprecated
   @NonNull
   public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, root only supplies layout parameters and the new view stays
      // detached.
      return (ItemSearchRankNovelListBinding)ViewDataBinding.inflateInternal(inflater, 2131558668, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemSearchRankNovelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the inflater turns none of the top view's layout_* attributes into
      // layout parameters, and the result is not attached.
      return (ItemSearchRankNovelListBinding)ViewDataBinding.inflateInternal(inflater, 2131558668, null, false, component);
   }
}
