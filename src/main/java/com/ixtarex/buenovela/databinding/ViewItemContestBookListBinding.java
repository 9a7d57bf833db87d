/*
 * Typed holder for a contest book list section. Its root ConstraintLayout is exposed as clItem,
 * alongside a horizontal recycler, a title view and a bindable String model. The static inflate
 * and bind methods all pass one layout constant to ViewDataBinding and cast the result to this
 * type. setModel is abstract, and getModel returns whatever was last stored, which is null until
 * setModel runs.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.CommonItemTitleView;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewItemContestBookListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final CommonItemTitleView title;
    /**
     * This field only holds the string. The concrete setModel neither marks the binding dirty nor
     * requests a rebind, so storing a value changes no view.
     */
    @Bindable
    protected String mModel;

    public abstract void setModel(@Nullable String str);

    /**
     * clItem is the layout root itself, so that one view is both a field and the binding root.
     */
    public ViewItemContestBookListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, GnHorizontalRecyclerView gnHorizontalRecyclerView, CommonItemTitleView commonItemTitleView) {
        super(obj, view, i);
        this.clItem = constraintLayout;
        this.recyclerView = gnHorizontalRecyclerView;
        this.title = commonItemTitleView;
    }

    @Nullable
    public String getModel() {
        return this.mModel;
    }

    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component is null unless registered through
        // DataBindingUtil.setDefaultComponent. z chooses whether to attach to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // This layout constant must equal the one in the other inflate and bind methods.
        return (ViewItemContestBookListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559207, viewGroup, z, obj);
    }

    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent or attachment, leaving placement to the caller.
        return (ViewItemContestBookListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559207, null, false, obj);
    }

    public static ViewItemContestBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemContestBookListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ViewItemContestBookListBinding) ViewDataBinding.bind(obj, view, 2131559207);
    }
}
