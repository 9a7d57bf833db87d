/*
 * Holds typed references to a tag item's two views, a ShadowLayout root and a TextView, with
 * static factories. The inflate overloads add the default component and reach inflateInternal, and
 * bind reaches the library's static bind, all with one shared constant.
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

import com.lihang.ShadowLayout;

public abstract class ViewItemTagBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView storeTvTag;

    /**
     * Stores the two views after the base constructor has recorded the component, root and field
     * count.
     */
    public ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout shadowLayout,
            TextView storeTvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.storeTvTag = storeTvTag;
    }

    /**
     * With attachToRoot false the view is returned detached, and root serves only for layout
     * parameters.
     */
    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the layout the inflate methods use.
     */
    public static ViewItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This constant must match the one passed to bind below.
        return ViewDataBinding.inflateInternal(inflater, 2131559217, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559217, null, false, component);
    }

    @Deprecated
    public static ViewItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The (component, view, constant) order selects ViewDataBinding's static bind, not this
        // overload, so there is no recursion.
        return (ViewItemTagBinding)bind(component, view, 2131559217);
    }
}
