/*
 * Declares the main screen binding, holding the bottom tab items and their layout, the pager, the
 * banner, the continue-reading panel, the shelf manager bar and an optional main view model.
 * Static inflate overloads fill in DataBindingUtil's default component when none is given and pass
 * down to inflateInternal with the activity_main layout. bind wraps a view that is already
 * inflated. ActivityMainBindingImpl supplies the view lookup and setMainViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.GdViewpager;
import com.ixtarex.buenovela.view.ShelfManagerBottomView;
import com.to.aboomy.pager2banner.Banner;

import app.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView continueReadingBtn;

    @NonNull
    public final android.widget.TextView continueReadingChapter;

    @NonNull
    public final BookImageView continueReadingCover;

    @NonNull
    public final android.widget.TextView continueReadingName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout continueReadingRoot;

    @NonNull
    public final com.chaychan.library.BottomBarItem home;

    @NonNull
    public final com.chaychan.library.BottomBarLayout homeBottom;

    @NonNull
    public final GdViewpager homeViewPage;

    @NonNull
    public final com.chaychan.library.BottomBarItem library;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final Banner mainBottomBanner;

    @NonNull
    public final com.chaychan.library.BottomBarItem novelette;

    @NonNull
    public final com.chaychan.library.BottomBarItem rank;

    /**
     * ActivityMainBindingImpl passes the layout's root view, slot 0 of its bindings array, into
     * this field and then clears its tag.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShelfManagerBottomView shelfManagerBottomView;

    @NonNull
    public final com.chaychan.library.BottomBarItem store;

    @NonNull
    public final com.chaychan.library.BottomBarItem vipStore;

    /**
     * Null until setMainViewModel stores a value. The Impl stores it without starting a rebind.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Takes seventeen views in a fixed order. ActivityMainBindingImpl's casts must follow the same
     * order, or a view lands in the wrong field or fails its cast.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView continueReadingBtn, android.widget.TextView continueReadingChapter, BookImageView continueReadingCover
        , android.widget.TextView continueReadingName, androidx.constraintlayout.widget.ConstraintLayout continueReadingRoot
        , com.chaychan.library.BottomBarItem home, com.chaychan.library.BottomBarLayout homeBottom, GdViewpager homeViewPage
        , com.chaychan.library.BottomBarItem library, android.view.View lineBottom, Banner mainBottomBanner
        , com.chaychan.library.BottomBarItem novelette, com.chaychan.library.BottomBarItem rank, RelativeLayout rootLayout
        , ShelfManagerBottomView shelfManagerBottomView, com.chaychan.library.BottomBarItem store, com.chaychan.library.BottomBarItem vipStore) {
        // _localFieldCount tells the base class how many observable fields to track. The Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueReadingBtn = continueReadingBtn;
        this.continueReadingChapter = continueReadingChapter;
        this.continueReadingCover = continueReadingCover;
        this.continueReadingName = continueReadingName;
        this.continueReadingRoot = continueReadingRoot;
        this.home = home;
        this.homeBottom = homeBottom;
        this.homeViewPage = homeViewPage;
        this.library = library;
        this.lineBottom = lineBottom;
        this.mainBottomBanner = mainBottomBanner;
        this.novelette = novelette;
        this.rank = rank;
        this.rootLayout = rootLayout;
        this.shelfManagerBottomView = shelfManagerBottomView;
        this.store = store;
        this.vipStore = vipStore;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component. The result has no parent
        // and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot but fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_main and returns the binding created for its root.
        // With attachToRoot true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add binding's root view to the
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component, without inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up as activity_main and casts the result to this type.
        return (ActivityMainBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_main);
    }
}
