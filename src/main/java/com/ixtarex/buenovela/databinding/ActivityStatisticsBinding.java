/*
 * Gives typed access to the views of one inflated layout and keeps a bindable ReviewViewModel for
 * it. All inflate and bind overloads pass the same fixed layout id to ViewDataBinding, which
 * builds a concrete subclass. That subclass's constructor hands each view to this class's
 * constructor, which stores it in a final field. The model is written through the abstract
 * setStaViewModel and read back with getStaViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtarex.buenovela.ui.writer.view.ShowPopWindowView;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.ReviewViewModel;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShowPopWindowView showTips;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * Protected so the subclass setter can assign it; it stays null until a model is set, and the
     * getter returns it unchanged.
     */
    @Bindable
    protected ReviewViewModel mStaViewModel;

    /**
     * The argument order must match the order the subclass uses. rootLayout and titleLayout are
     * both RelativeLayout, so swapping them would still compile but would store the wrong views.
     * _localFieldCount goes straight to the base class.
     */
    public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back, LinearLayout layoutContent, RelativeLayout rootLayout, ShowPopWindowView showTips
            , StatusView statusView, SwipeRefreshLayout swipeRefreshLayout, TextView title, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.layoutContent = layoutContent;
        this.rootLayout = rootLayout;
        this.showTips = showTips;
        this.statusView = statusView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    public abstract void setStaViewModel(@Nullable ReviewViewModel staViewModel);

    @Nullable
    public ReviewViewModel getStaViewModel() {
        return mStaViewModel;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id under root, attaching it only when
        // attachToRoot is true, and returns its binding cast to this type.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, 2131558476, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with a null parent and attachToRoot false, so the returned root view
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, 2131558476, null, false, component);
    }

    public static ActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this same layout; the base bind returns the binding for it
        // and the cast narrows that to this type.
        return (ActivityStatisticsBinding)bind(component, view, 2131558476);
    }
}
