/*
 * Holds typed references to a category name text, a category description text and a flow layout,
 * and gives static ways to inflate the layout or attach to a view that already exists. Each
 * overload without a component fetches the default component and forwards to its deprecated twin.
 * The twin passes one fixed layout id to the base class. All four inflate and bind paths use that
 * same id, so changing it in one place alone would make them target different layouts.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.FlowLayout;

public abstract class ViewTagFilteringBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryDesc;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final FlowLayout tipFlowLayout;

    public ViewTagFilteringBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextView categoryDesc
        , TextView categoryName
        , FlowLayout tipFlowLayout
        ) {
        // The base class keeps the component, the root and the number of observed fields; the
        // implementation passes 0 because it watches no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDesc = categoryDesc;
        this.categoryName = categoryName;
        this.tipFlowLayout = tipFlowLayout;
    }
    @NonNull
    public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new view to root; with false, root only supplies
        // layout parameters for the layout's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewTagFilteringBinding>inflateInternal(inflater, 2131559278, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the result is detached and its top view's
        // layout attributes are not resolved against any parent.
        return ViewDataBinding.<ViewTagFilteringBinding>inflateInternal(inflater, 2131559278, null, false, bindingComponent);
    }
    public static ViewTagFilteringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTagFilteringBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the base class builds for this layout id is of this type.
        return (ViewTagFilteringBinding)bind(bindingComponent, view, 2131559278);
    }
}
