/*
 * Holds final references to the twenty views of one fragment layout and a bindable view-model
 * field, and provides static factories that either inflate that layout or bind an existing root
 * view. The concrete subclass passes the views in constructor order and implements
 * setStoreViewModel. Each factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the result is cast down to this type.
 */
package com.ixtarex.buenovela.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeStoreBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    /**
     * Root of the layout; the subclass fills it from slot 0 and clears its tag after mapping.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.LinearLayout layoutLanguage;
    @NonNull
    public final android.widget.ImageView sign;
    @NonNull
    public final android.widget.TextView signHint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout signLayout;
    @NonNull
    public final android.widget.TextView signTag;
    @NonNull
    public final com.ixtarex.buenovela.view.StatusView statusView;
    @NonNull
    public final android.widget.ImageView statusViewTopLine;
    @NonNull
    public final android.widget.LinearLayout storeSearchBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.FrameLayout tabLayoutLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    @NonNull
    public final android.widget.TextView tvCurrentLanguage;
    @NonNull
    public final android.widget.TextView tvLanguage;
    @NonNull
    public final android.widget.TextView tvSearchHint;
    @NonNull
    public final com.ixtarex.buenovela.view.common.PendantView viewPendant;
    @NonNull
    public final com.ixtarex.buenovela.view.NoScrollViewPager viewpager;

    /**
     * Set only through the subclass setter and returned as is by getStoreViewModel; null until a
     * view model is set.
     */
    @androidx.databinding.Bindable
    protected app.viewmodel.NavViewModel mStoreViewModel;

    /**
     * Each argument is stored unchanged, with the title_bar parameter landing in titleBar.
     * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0.
     */
    public FragmentHomeStoreBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout contentLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.ImageView ivTopBg
        , android.widget.LinearLayout layoutLanguage, android.widget.ImageView sign, android.widget.TextView signHint
        , androidx.constraintlayout.widget.ConstraintLayout signLayout, android.widget.TextView signTag
        , com.ixtarex.buenovela.view.StatusView statusView, android.widget.ImageView statusViewTopLine
        , android.widget.LinearLayout storeSearchBar, com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.FrameLayout tabLayoutLayout, androidx.constraintlayout.widget.ConstraintLayout title_bar
        , android.widget.TextView tvCurrentLanguage, android.widget.TextView tvLanguage, android.widget.TextView tvSearchHint
        , com.ixtarex.buenovela.view.common.PendantView viewPendant, com.ixtarex.buenovela.view.NoScrollViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivTopBg = ivTopBg;
        this.layoutLanguage = layoutLanguage;
        this.sign = sign;
        this.signHint = signHint;
        this.signLayout = signLayout;
        this.signTag = signTag;
        this.statusView = statusView;
        this.statusViewTopLine = statusViewTopLine;
        this.storeSearchBar = storeSearchBar;
        this.tabLayout = tabLayout;
        this.tabLayoutLayout = tabLayoutLayout;
        this.titleBar = title_bar;
        this.tvCurrentLanguage = tvCurrentLanguage;
        this.tvLanguage = tvLanguage;
        this.tvSearchHint = tvSearchHint;
        this.viewPendant = viewPendant;
        this.viewpager = viewpager;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setStoreViewModel(@Nullable app.viewmodel.NavViewModel storeViewModel);

    @Nullable
    public app.viewmodel.NavViewModel getStoreViewModel() {
        return mStoreViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null, to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The inflated hierarchy is added to root only when attachToRoot is
        // true; otherwise root only supplies layout params.
        return (FragmentHomeStoreBinding) ViewDataBinding.inflateInternal(inflater, 2131558612, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (FragmentHomeStoreBinding) ViewDataBinding.inflateInternal(inflater, 2131558612, null, false, component);
    }

    public static FragmentHomeStoreBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated root view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeStoreBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, so the view should be the root of
        // this layout for the cast to hold.
        return (FragmentHomeStoreBinding)bind(component, view, 2131558612);
    }
}
