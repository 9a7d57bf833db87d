/*
 * Gives typed access to five views of one layout, including a plain RecyclerView and a StatusView,
 * and declares no bindable variable. Every static inflate and bind overload passes the same fixed
 * layout id to ViewDataBinding. That builds the concrete subclass, whose constructor feeds the
 * views into the final fields here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.StatusView;

public abstract class ActivityTagGatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView title;

    /**
     * Stores each view once; _localFieldCount is handed to the base class unchanged.
     */
    public ActivityTagGatherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back, RecyclerView recyclerView, LinearLayout rootLayout, StatusView statusView
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.title = title;
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with this id under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityTagGatherBinding>inflateInternal(inflater, 2131558478, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false follow, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTagGatherBinding>inflateInternal(inflater, 2131558478, null, false, component);
    }

    public static ActivityTagGatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagGatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the cast narrows the base binding to this type.
        return (ActivityTagGatherBinding)bind(component, view, 2131558478);
    }
}
