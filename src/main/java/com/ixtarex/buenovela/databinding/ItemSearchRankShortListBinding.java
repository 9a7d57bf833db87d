/*
 * Holds the single SearchRankListTitleItemView of a search-rank short-list item layout. It offers
 * static ways to get that holder, either by inflating the layout or by binding a view that is
 * already inflated. The short overloads pass DataBindingUtil's default component on to the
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

public abstract class ItemSearchRankShortListBinding extends ViewDataBinding {
   @NonNull
   public final SearchRankListTitleItemView rankShortTitle;

   /**
    * The one title view is kept in a final field set only here, so the holder never changes which
    * view it points to.
    */
   public ItemSearchRankShortListBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchRankListTitleItemView rankShortTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rankShortTitle = rankShortTitle;
   }

   public static ItemSearchRankShortListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemSearchRankShortListBinding bind(@NonNull View view, @Nullable Object component) {
      // This id must match the one in both inflate overloads below, so that bind and inflate
      // describe the same layout.
      return (ItemSearchRankShortListBinding)bind(component, view, 2131558670);
   }

   @Deprecated
   @NonNull
   public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, root only gives layout parameters and the result stays
      // detached.
      return (ItemSearchRankShortListBinding)ViewDataBinding.inflateInternal(inflater, 2131558670, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ItemSearchRankShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the top view's layout_* attributes do not become layout
      // parameters, and nothing is attached.
      return (ItemSearchRankShortListBinding)ViewDataBinding.inflateInternal(inflater, 2131558670, null, false, component);
   }
}
