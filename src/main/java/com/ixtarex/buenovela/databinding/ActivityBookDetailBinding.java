/*
 * Declares typed handles to the views of the book-detail activity layout and one bindable
 * BookDetailViewModel slot. Its factories either inflate activity_book_detail or bind a view
 * already built from it. The overloads that use the default component delegate to the deprecated
 * overloads taking an explicit component, which in turn call the base class's inflate or bind
 * helpers with the layout id. Each view field is set once in the constructor, and the model slot
 * changes only through the abstract setDetailViewModel that a subclass implements.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GdCoordinatorLayout;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.ixtarex.buenovela.view.detail.DetailPanelView;

import app.viewmodel.BookDetailViewModel;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView addBook;

    @NonNull
    public final DetailPanelView detailPanelView;

    @NonNull
    public final TextView downBook;

    @NonNull
    public final RelativeLayout imgLoadingView;

    /**
     * Written by the subclass setter; it is null until one is assigned and is returned unchanged
     * by getDetailViewModel.
     */
    @Bindable
    protected BookDetailViewModel mDetailViewModel;

    @NonNull
    public final GdCoordinatorLayout layoutCoor;

    @NonNull
    public final ImageView loadingBack;

    @NonNull
    public final TextView read;

    @NonNull
    public final LinearLayout relativeLayout;

    /**
     * The layout's root element, fed from binding slot 0 by the subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BookDetailTopView topView;

    /**
     * Views come in alphabetical field order, which differs from their slot order in the id table,
     * so each subclass argument must be matched by position to the right parameter.
     */
    public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addBook, DetailPanelView detailPanelView, TextView downBook,
            RelativeLayout imgLoadingView, GdCoordinatorLayout layoutCoor, ImageView loadingBack,
            TextView read, LinearLayout relativeLayout, RelativeLayout rootLayout,
            NestedScrollView scrollView, BookDetailTopView topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBook = addBook;
        this.detailPanelView = detailPanelView;
        this.downBook = downBook;
        this.imgLoadingView = imgLoadingView;
        this.layoutCoor = layoutCoor;
        this.loadingBack = loadingBack;
        this.read = read;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.topView = topView;
    }

    /**
     * The concrete setter decides whether assigning a model has any effect beyond storing it.
     */
    public abstract void setDetailViewModel(@Nullable BookDetailViewModel detailViewModel);

    @Nullable
    public BookDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil; when none has been registered, that
        // value is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view is returned detached, and the
        // caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_book_detail instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument variant below; only the parent and
        // the attach flag differ between them.
        return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_book_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_book_detail, null, false, component);
    }

    @Deprecated
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type.
        return (ActivityBookDetailBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_book_detail);
    }
}
