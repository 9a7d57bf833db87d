/*
 * Exposes typed, final references to the views of one fragment layout plus a bindable view-model
 * field, and offers static factories that either inflate that layout or bind an existing view. The
 * concrete subclass supplies the views through the constructor and implements the view-model
 * setter. Every factory funnels into ViewDataBinding.inflateInternal or bind with the same layout
 * id, and the object returned is cast to this type.
 */
package com.ixtarex.buenovela.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeShortBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.LinearLayout layoutLanguage;
    @NonNull
    public final com.ixtarex.buenovela.view.StatusView statusView;
    @NonNull
    public final android.widget.LinearLayout storeSearchBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.TextView tvCurrentLanguage;
    @NonNull
    public final android.widget.TextView tvLanguage;
    @NonNull
    public final android.widget.TextView tvSearchHint;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Written only by the subclass setter and read back through getNewShortViewModel; null until a
     * view model is set.
     */
    @androidx.databinding.Bindable
    protected app.viewmodel.NewShortViewModel mNewShortViewModel;

    /**
     * Each view argument is stored unchanged in its final field, with title_bar landing in
     * titleBar. _localFieldCount is passed to ViewDataBinding to size its table of observed
     * fields.
     */
    public FragmentHomeShortBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout contentLayout, android.widget.ImageView ivTopBg
        , android.widget.LinearLayout layoutLanguage, com.ixtarex.buenovela.view.StatusView statusView, android.widget.LinearLayout storeSearchBar
        , com.google.android.material.tabs.TabLayout tabLayout, android.widget.LinearLayout title_bar, android.widget.TextView tvCurrentLanguage
        , android.widget.TextView tvLanguage, android.widget.TextView tvSearchHint, androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.ivTopBg = ivTopBg;
        this.layoutLanguage = layoutLanguage;
        this.statusView = statusView;
        this.storeSearchBar = storeSearchBar;
        this.tabLayout = tabLayout;
        this.titleBar = title_bar;
        this.tvCurrentLanguage = tvCurrentLanguage;
        this.tvLanguage = tvLanguage;
        this.tvSearchHint = tvSearchHint;
        this.viewpager = viewpager;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setNewShortViewModel(@Nullable app.viewmodel.NewShortViewModel newShortViewModel);

    @Nullable
    public app.viewmodel.NewShortViewModel getNewShortViewModel() {
        // Returns null until a view model has been set.
        return mNewShortViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeShortBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, which may be null, and delegates to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeShortBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent and adds it to root only when attachToRoot is
        // true. The cast holds because the layout id selects this binding's subclass.
        return (FragmentHomeShortBinding) ViewDataBinding.inflateInternal(inflater, 2131558611, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeShortBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeShortBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent nothing is attached, so the caller must add the returned root view to
        // a hierarchy itself.
        return (FragmentHomeShortBinding) ViewDataBinding.inflateInternal(inflater, 2131558611, null, false, component);
    }

    public static FragmentHomeShortBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeShortBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class, so the view should be the root of this layout for
        // the cast to hold.
        return (FragmentHomeShortBinding)bind(component, view, 2131558611);
    }
}
