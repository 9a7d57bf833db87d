/*
 * Holds typed references to the views of one layout, a LinearLayout and a TextView, and offers
 * static bind and inflate entry points that return this type. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that takes a
 * component. That overload passes the fixed id 2131559081 to ViewDataBinding, which builds the
 * concrete binding whose constructor fills both fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * rank tab item binding
 */
public abstract class TabNovelRankListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRankTab;

    @NonNull
    public final TextView tvRankListTab;

    /**
     * Both fields are final and set only here, so a subclass must resolve each view before calling
     * this constructor; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public TabNovelRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRankTab, TextView tvRankListTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRankTab = llRankTab;
        this.tvRankListTab = tvRankListTab;
    }

    /**
     * Wraps a view that is already inflated rather than inflating a new one.
     */
    public static TabNovelRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabNovelRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabNovelRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same id as the inflate overloads, so bind and inflate agree on which layout
        // belongs to this type.
        return ViewDataBinding.<TabNovelRankListBinding>bind(component, view, 2131559081);
    }

    @Deprecated
    @NonNull
    public static TabNovelRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<TabNovelRankListBinding>inflateInternal(inflater, 2131559081, root, attachToRoot, component);
    }

    @NonNull
    public static TabNovelRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ViewDataBinding} without attaching to root.
     */
    @NonNull
    @Deprecated
    public static TabNovelRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Behaves like the four-argument inflate with a null root and attachToRoot false, so the
        // new view is not added to any parent.
        return ViewDataBinding.<TabNovelRankListBinding>inflateInternal(inflater, 2131559081, null, false, component);
    }
}
