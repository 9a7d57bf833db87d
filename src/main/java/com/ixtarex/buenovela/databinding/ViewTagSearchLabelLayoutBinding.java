/*
 * Exposes a LinearLayout from one layout, with static helpers to inflate that layout or attach to
 * a view already inflated from it. Overloads without a component use the default component and
 * call their deprecated counterparts. Those counterparts give the base class one fixed layout id.
 * Every inflate and bind path relies on that id being the same.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTagSearchLabelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout category;

    public ViewTagSearchLabelLayoutBinding(Object _bindingComponent, View _root,int _localFieldCount
        , LinearLayout category
        ) {
        // A field count of 0 comes from the implementation, so the base class observes nothing
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
    }
    @NonNull
    public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true makes root the parent; false keeps the view detached and uses root for
        // layout parameters only.
        return ViewDataBinding.<ViewTagSearchLabelLayoutBinding>inflateInternal(inflater, 2131559282, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the top view's layout attributes are not resolved until the view is
        // placed in a container.
        return ViewDataBinding.<ViewTagSearchLabelLayoutBinding>inflateInternal(inflater, 2131559282, null, false, bindingComponent);
    }
    public static ViewTagSearchLabelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTagSearchLabelLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the base class to return this binding type for a view of this layout.
        return (ViewTagSearchLabelLayoutBinding)bind(bindingComponent, view, 2131559282);
    }
}
