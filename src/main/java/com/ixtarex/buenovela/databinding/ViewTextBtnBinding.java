/*
 * Exposes a text view from one layout, along with static ways to inflate it or attach to a view
 * that already exists. Calls without a component fetch the default component and pass it to the
 * deprecated overloads. Those overloads send one fixed layout id to the base class. The inflate
 * and bind paths must keep using the same constant.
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

public abstract class ViewTextBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    public ViewTextBtnBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextView tvName
        ) {
        // The field count from the implementation is 0, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only provides layout
        // parameters.
        return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, 2131559283, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is supplied, so the inflated view's layout attributes are not resolved against
        // a container.
        return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, 2131559283, null, false, bindingComponent);
    }
    public static ViewTextBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTextBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the base class to build this binding type for the view's layout id.
        return (ViewTextBtnBinding)bind(bindingComponent, view, 2131559283);
    }
}
