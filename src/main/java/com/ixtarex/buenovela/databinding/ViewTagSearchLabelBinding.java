/*
 * Exposes a RecyclerView from one layout and provides static ways to inflate that layout or attach
 * to a view already inflated from it. Each overload without a component fetches the default
 * component and delegates to its deprecated partner. The partner passes a fixed layout id to the
 * base class. Inflate and bind share that id, so both must be kept on the same constant.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTagSearchLabelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryTab;

    public ViewTagSearchLabelBinding(Object _bindingComponent, View _root,int _localFieldCount
        , RecyclerView categoryTab
        ) {
        // The implementation passes a field count of 0, so nothing is observed through the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTab = categoryTab;
    }
    @NonNull
    public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, root becomes the parent of the inflated view; if false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ViewTagSearchLabelBinding>inflateInternal(inflater, 2131559280, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so its top-level layout attributes wait until a caller
        // attaches it.
        return ViewDataBinding.<ViewTagSearchLabelBinding>inflateInternal(inflater, 2131559280, null, false, bindingComponent);
    }
    public static ViewTagSearchLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTagSearchLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the base class producing this binding type for views from this
        // layout id.
        return (ViewTagSearchLabelBinding)bind(bindingComponent, view, 2131559280);
    }
}
