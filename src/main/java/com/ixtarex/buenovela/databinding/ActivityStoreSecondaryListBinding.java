/*
 * Gives typed access to the six views of one layout, among them a PullLoadMoreRecyclerView, plus a
 * bindable StoreSecondaryViewModel slot. Each static inflate or bind call reaches ViewDataBinding
 * with one fixed layout id. The concrete subclass built there passes the views to the constructor
 * below and implements setStoreSecondaryVieModel, while getStoreSecondaryVieModel reads the stored
 * field.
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

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.StoreSecondaryViewModel;

public abstract class ActivityStoreSecondaryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * Null until the subclass setter stores a model; protected so that setter can reach it.
     */
    @Bindable
    protected StoreSecondaryViewModel mStoreSecondaryVieModel;

    /**
     * Each view is stored once in its final field, and _localFieldCount is passed to the base
     * class unchanged.
     */
    public ActivityStoreSecondaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout, StatusView statusView
            , TextView title, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    public abstract void setStoreSecondaryVieModel(@Nullable StoreSecondaryViewModel storeSecondaryVieModel);

    @Nullable
    public StoreSecondaryViewModel getStoreSecondaryVieModel() {
        return mStoreSecondaryVieModel;
    }

    @NonNull
    public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this id's layout under root, attached only if attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, 2131558477, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflation with a null parent and attachToRoot false, so the root view comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, 2131558477, null, false, component);
    }

    public static ActivityStoreSecondaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreSecondaryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this same layout; the base bind supplies the binding and the
        // cast narrows it to this type.
        return (ActivityStoreSecondaryListBinding)bind(component, view, 2131558477);
    }
}
