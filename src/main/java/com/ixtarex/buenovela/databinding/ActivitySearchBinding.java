/*
 * Declares the search screen's views as public final fields that share one root view. The abstract
 * class holds the fields, and a subclass supplies the actual views through the long constructor.
 * The static bind and inflate methods get an instance either from an existing view tree or by
 * inflating the layout. The non-deprecated overloads add the default component from
 * DataBindingUtil and pass on to the deprecated ones, which call ViewDataBinding helpers with the
 * layout's resource id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView associativeRecycler;
    @NonNull
    public final android.widget.ImageView backSearch;
    @NonNull
    public final com.ixtarex.buenovela.view.bookstore.SearchOptMayLikeLayoutView bookYouMayLike;
    @NonNull
    public final com.ixtarex.buenovela.view.search.SearchHistoryOptView clHistoryOpt;
    @NonNull
    public final androidx.core.widget.NestedScrollView historyTrendingLayout;
    @NonNull
    public final android.widget.ImageView ivPlaceholderSearch;
    @NonNull
    public final android.widget.ImageView ivSearchClear;
    @NonNull
    public final android.widget.ImageView ivTopBgOpt;
    @NonNull
    public final android.widget.LinearLayout llGenresOpt;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llSearchNoResultOpt;
    @NonNull
    public final android.widget.LinearLayout llSearchTitleOpt;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.ixtarex.buenovela.view.GnHorizontalRecyclerView2 rvRankList;
    @NonNull
    public final android.widget.EditText searchEditOpt;
    @NonNull
    public final android.widget.ImageView searchIconOpt;
    @NonNull
    public final com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView searchedRecycler;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPlaceholderSearch;
    @NonNull
    public final com.ixtarex.buenovela.view.StatusView statusView;
    @NonNull
    public final android.widget.TextView tvGenresOpt;
    @NonNull
    public final android.widget.AdapterViewFlipper vfSearchTrending;

    /**
     * Parameters follow the same order as the fields. A subclass passes the views it pulled from
     * its mapped array, and localFieldCount tells the base class how many observable field slots
     * to set up.
     */
    public ActivitySearchBinding(Object bindingComponent, View root
        , int localFieldCount
        , androidx.recyclerview.widget.RecyclerView associativeRecycler
        , android.widget.ImageView backSearch
        , com.ixtarex.buenovela.view.bookstore.SearchOptMayLikeLayoutView bookYouMayLike
        , com.ixtarex.buenovela.view.search.SearchHistoryOptView clHistoryOpt
        , androidx.core.widget.NestedScrollView historyTrendingLayout
        , android.widget.ImageView ivPlaceholderSearch
        , android.widget.ImageView ivSearchClear
        , android.widget.ImageView ivTopBgOpt
        , android.widget.LinearLayout llGenresOpt
        , android.widget.LinearLayout llSearch
        , android.widget.LinearLayout llSearchNoResultOpt
        , android.widget.LinearLayout llSearchTitleOpt
        , android.widget.FrameLayout rootLayout
        , com.ixtarex.buenovela.view.GnHorizontalRecyclerView2 rvRankList
        , android.widget.EditText searchEditOpt
        , android.widget.ImageView searchIconOpt
        , com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView searchedRecycler
        , com.facebook.shimmer.ShimmerFrameLayout shimmerPlaceholderSearch
        , com.ixtarex.buenovela.view.StatusView statusView
        , android.widget.TextView tvGenresOpt
        , android.widget.AdapterViewFlipper vfSearchTrending
    ) {
        // Must run first, as Java requires; it stores the component and root and sizes the
        // listener storage by localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each gets its value exactly once here. Nothing checks for null,
        // so the @NonNull markers hold only if the caller passes real views.
        this.associativeRecycler = associativeRecycler;
        this.backSearch = backSearch;
        this.bookYouMayLike = bookYouMayLike;
        this.clHistoryOpt = clHistoryOpt;
        this.historyTrendingLayout = historyTrendingLayout;
        this.ivPlaceholderSearch = ivPlaceholderSearch;
        this.ivSearchClear = ivSearchClear;
        this.ivTopBgOpt = ivTopBgOpt;
        this.llGenresOpt = llGenresOpt;
        this.llSearch = llSearch;
        this.llSearchNoResultOpt = llSearchNoResultOpt;
        this.llSearchTitleOpt = llSearchTitleOpt;
        this.rootLayout = rootLayout;
        this.rvRankList = rvRankList;
        this.searchEditOpt = searchEditOpt;
        this.searchIconOpt = searchIconOpt;
        this.searchedRecycler = searchedRecycler;
        this.shimmerPlaceholderSearch = shimmerPlaceholderSearch;
        this.statusView = statusView;
        this.tvGenresOpt = tvGenresOpt;
        this.vfSearchTrending = vfSearchTrending;
    }

    // static bind methods
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View root) {
        // Uses the default component held by DataBindingUtil, which may be null if none was set.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View root, @Nullable Object bindingComponent){
        // Looks up or creates the binding for an existing tree inflated from the layout with this
        // resource id, then casts the result to this type.
        return (ActivitySearchBinding)bind(bindingComponent, root, 2131558468);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
        // inflateInternal inflates the layout by resource id into root, attaching it only when
        // attachToRoot is true; root may be null.
        return (ActivitySearchBinding)inflateInternal(inflater, 2131558468, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater){
        // Supplies the default component, then passes on to the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // Passes no parent and false for attach, so the new tree is returned unattached and its
        // root gets no layout params from a parent.
        return (ActivitySearchBinding)inflateInternal(inflater, 2131558468, null, false, bindingComponent);
    }
}
