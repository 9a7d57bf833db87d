/*
 * Gives typed access to fifteen views of one layout and declares no bindable variable. The layout
 * is built around an AppBarLayout and a CoordinatorLayout, with shimmer and image placeholders,
 * search tab views and a PullLoadMoreRecyclerView. Each inflate or bind overload passes the same
 * fixed layout id to ViewDataBinding. The concrete subclass created there casts the views and
 * passes them to the constructor, which stores each in a final field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TagSearchLabelLayoutView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.search.SearchCategoryTabView;
import com.ixtarex.buenovela.view.search.SearchSelectTabView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTagSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SearchCategoryTabView genresTabView;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView ivPlaceholder;
    /**
     * Declared as plain View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relGenresTabView;
    @NonNull
    public final RelativeLayout relTopView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SearchSelectTabView searchSelectTabView;
    @NonNull
    public final ShimmerFrameLayout shimmerPlaceholderSearch;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TagSearchLabelLayoutView tagSearchLabelLayoutView;
    @NonNull
    public final TitleCommonView titleCommonView;

    /**
     * Parameters follow the alphabetical field order. imgArrow and ivPlaceholder are both
     * ImageView, and relGenresTabView and relTopView are both RelativeLayout, so swapping either
     * pair would still compile but would store the wrong view. _localFieldCount is passed to the
     * base class unchanged.
     */
    public ActivityTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, CoordinatorLayout coordinator, SearchCategoryTabView genresTabView
            , ImageView imgArrow, ImageView ivPlaceholder, View line, PullLoadMoreRecyclerView recyclerView
            , RelativeLayout relGenresTabView, RelativeLayout relTopView, LinearLayout rootLayout
            , SearchSelectTabView searchSelectTabView, ShimmerFrameLayout shimmerPlaceholderSearch
            , StatusView statusView, TagSearchLabelLayoutView tagSearchLabelLayoutView, TitleCommonView titleCommonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.genresTabView = genresTabView;
        this.imgArrow = imgArrow;
        this.ivPlaceholder = ivPlaceholder;
        this.line = line;
        this.recyclerView = recyclerView;
        this.relGenresTabView = relGenresTabView;
        this.relTopView = relTopView;
        this.rootLayout = rootLayout;
        this.searchSelectTabView = searchSelectTabView;
        this.shimmerPlaceholderSearch = shimmerPlaceholderSearch;
        this.statusView = statusView;
        this.tagSearchLabelLayoutView = tagSearchLabelLayoutView;
        this.titleCommonView = titleCommonView;
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this id's layout under root, attaching it only if attachToRoot is true, and
        // returns the binding cast to this type.
        return ViewDataBinding.<ActivityTagSearchBinding>inflateInternal(inflater, 2131558479, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to a null parent and attachToRoot false, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTagSearchBinding>inflateInternal(inflater, 2131558479, null, false, component);
    }

    public static ActivityTagSearchBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this same layout; the base bind supplies its binding and
        // the cast narrows it to this type.
        return (ActivityTagSearchBinding)bind(component, view, 2131558479);
    }
}
