/*
 * Gives typed access to the views of the book-promotion list activity layout, along with one
 * bindable BookPromotionViewModel slot and static factories for the activity_book_promotion_list
 * layout. Callers either inflate a fresh tree, with or without a parent, or wrap an existing view.
 * Each path reaches ViewDataBinding's inflate or bind helper and returns the concrete binding
 * typed as this class. View fields are final and set only by the constructor, and the model is
 * written only through the abstract setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.BookPromotionViewModel;

public abstract class ActivityBookPromotionListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    /**
     * Last value given to setBookPromotionListViewModel, or null before any call.
     */
    @Bindable
    protected BookPromotionViewModel mBookPromotionListViewModel;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutId4;

    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    /**
     * Root element of the layout, filled from binding slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatisticsTitle statisticstitle;

    @NonNull
    public final ImageView statusView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvTopRight;

    @NonNull
    public final TextView tvTopleft;

    /**
     * The twelve views are taken in a fixed parameter order, and the subclass must pass the cast
     * slot for each field at the matching position.
     */
    public ActivityBookPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LinearLayout layoutEmpty, LinearLayout layoutId4,
            PullLoadMoreRecyclerView recyclerView, RelativeLayout rootLayout,
            StatisticsTitle statisticstitle, ImageView statusView, TextView title,
            RelativeLayout titleLayout, View topView, TextView tvTopRight, TextView tvTopleft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.layoutEmpty = layoutEmpty;
        this.layoutId4 = layoutId4;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statisticstitle = statisticstitle;
        this.statusView = statusView;
        this.title = title;
        this.titleLayout = titleLayout;
        this.topView = topView;
        this.tvTopRight = tvTopRight;
        this.tvTopleft = tvTopleft;
    }

    /**
     * The subclass decides what assigning the model does; this class only keeps the field and
     * exposes it through the getter.
     */
    public abstract void setBookPromotionListViewModel(@Nullable BookPromotionViewModel bookPromotionListViewModel);

    @Nullable
    public BookPromotionViewModel getBookPromotionListViewModel() {
        return mBookPromotionListViewModel;
    }

    @NonNull
    public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attaching, so no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookPromotionListBinding bind(@NonNull View view) {
        // Binds to an existing view inflated from activity_book_promotion_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's result be returned without a cast.
        return ViewDataBinding.<ActivityBookPromotionListBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_book_promotion_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBookPromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBookPromotionListBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_book_promotion_list, null, false, component);
    }

    @Deprecated
    public static ActivityBookPromotionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the downcast.
        return (ActivityBookPromotionListBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_book_promotion_list);
    }
}
