/*
 * Holds typed references to an ImageView and a TextView of one layout and provides static bind and
 * inflate entry points. Each short overload fills in DataBindingUtil's default component and
 * delegates to a deprecated overload taking a component. That overload gives ViewDataBinding the
 * fixed id 2131559082, and the library returns the concrete binding with both fields already set
 * by its constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * rank tab item binding
 */
public abstract class TabRankListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvRankListTab;

    /**
     * Both final fields are assigned once here, so each view must be resolved before a subclass
     * calls this constructor.
     */
    public TabRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightArrow, TextView tvRankListTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightArrow = ivRightArrow;
        this.tvRankListTab = tvRankListTab;
    }

    /**
     * Binds to an existing view; no inflation happens on this path.
     */
    public static TabRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // Shares its id with the inflate overloads below, so both paths produce a binding for the
        // same layout.
        return ViewDataBinding.<TabRankListBinding>bind(component, view, 2131559082);
    }

    @Deprecated
    @NonNull
    public static TabRankListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<TabRankListBinding>inflateInternal(inflater, 2131559082, root, attachToRoot, component);
    }

    @NonNull
    public static TabRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ViewDataBinding} without attaching to root.
     */
    @NonNull
    @Deprecated
    public static TabRankListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Equivalent to the four-argument inflate with no root and attachToRoot false, so the
        // returned view has no parent.
        return ViewDataBinding.<TabRankListBinding>inflateInternal(inflater, 2131559082, null, false, component);
    }
}
