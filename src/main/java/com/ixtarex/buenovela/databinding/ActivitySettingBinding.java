/*
 * Declares the settings screen's views as public final fields and holds one bindable slot for a
 * state view model. A subclass passes the views into the long constructor and implements the
 * abstract setter that fills the slot. The getter only reads that slot. As in the other bindings,
 * the static bind and inflate methods either wrap an existing tree or inflate the layout by its
 * resource id, adding the default component from DataBindingUtil when none is given.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StateViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.RelativeLayout accountCancellationLayout;
    @NonNull
    public final android.widget.ImageView arrowLan;
    @NonNull
    public final android.widget.TextView cacheSize;
    @NonNull
    public final com.ixtarex.buenovela.view.TextViewShape clean;
    @NonNull
    public final android.widget.RelativeLayout clearCacheLayout;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView currentLan;
    @NonNull
    public final android.widget.RelativeLayout languageLayout;
    @NonNull
    public final android.widget.RelativeLayout notificationLayout;
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    @NonNull
    public final android.widget.RelativeLayout rateUsLayout;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout termsLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvLogout;

    // variables
    @Bindable
    protected StateViewModel mSettingViewModel;

    /**
     * The parameter order matches the field order, and a subclass must pass its views in exactly
     * this sequence.
     */
    public ActivitySettingBinding(Object bindingComponent, View root
        , int localFieldCount
        , android.widget.RelativeLayout accountCancellationLayout
        , android.widget.ImageView arrowLan
        , android.widget.TextView cacheSize
        , com.ixtarex.buenovela.view.TextViewShape clean
        , android.widget.RelativeLayout clearCacheLayout
        , android.widget.ImageView close
        , android.widget.TextView currentLan
        , android.widget.RelativeLayout languageLayout
        , android.widget.RelativeLayout notificationLayout
        , android.widget.LinearLayout parentLayout
        , android.widget.RelativeLayout rateUsLayout
        , android.widget.FrameLayout rootLayout
        , android.widget.RelativeLayout termsLayout
        , android.widget.TextView title
        , android.widget.TextView tvLogout
    ) {
        // Runs first; localFieldCount sets how many observable slots the base class prepares.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned once from its argument with no null check.
        this.accountCancellationLayout = accountCancellationLayout;
        this.arrowLan = arrowLan;
        this.cacheSize = cacheSize;
        this.clean = clean;
        this.clearCacheLayout = clearCacheLayout;
        this.close = close;
        this.currentLan = currentLan;
        this.languageLayout = languageLayout;
        this.notificationLayout = notificationLayout;
        this.parentLayout = parentLayout;
        this.rateUsLayout = rateUsLayout;
        this.rootLayout = rootLayout;
        this.termsLayout = termsLayout;
        this.title = title;
        this.tvLogout = tvLogout;
    }

    //getters and abstract setters
    public abstract void setSettingViewModel(@Nullable StateViewModel settingViewModel);
    /**
     * Returns whatever the subclass's setter last stored, or null if it was never called.
     */
    @Nullable
    public StateViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    // static bind methods
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View root) {
        // Fetches the default component, which may be null, and passes on to the two-argument
        // bind.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View root, @Nullable Object bindingComponent){
        // Binds an existing tree inflated from this resource id and casts the result to this type.
        return (ActivitySettingBinding)bind(bindingComponent, root, 2131558469);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
        // Inflates the layout into root, attaching only if attachToRoot is true.
        return (ActivitySettingBinding)inflateInternal(inflater, 2131558469, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater){
        // Supplies the default component and passes on to the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // No parent and no attach, so the caller must add the returned root to a view hierarchy
        // itself.
        return (ActivitySettingBinding)inflateInternal(inflater, 2131558469, null, false, bindingComponent);
    }
}
