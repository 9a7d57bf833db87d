/*
 * Gives typed access to a flow layout and a title text inside one layout, plus static helpers to
 * inflate it or attach to a view that already exists. Overloads without a component look up the
 * default component and forward to the deprecated versions. Those versions hand a single layout id
 * to the base class. Because inflate and bind both use that same constant, it must change
 * everywhere at once.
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

public abstract class ViewTagGroupBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout tipFlowLayout;
    @NonNull
    public final TextView titleName;

    public ViewTagGroupBinding(Object _bindingComponent, View _root,int _localFieldCount
        , FlowLayout tipFlowLayout
        , TextView titleName
        ) {
        // The observed-field count from the implementation is 0, so the base class tracks no
        // fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipFlowLayout = tipFlowLayout;
        this.titleName = titleName;
    }
    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // gives layout parameters.
        return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, 2131559279, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated top view's layout attributes are not applied against
        // any container until the caller adds it.
        return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, 2131559279, null, false, bindingComponent);
    }
    public static ViewTagGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTagGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from the layout with this id, so the base class
        // builds this binding type for it.
        return (ViewTagGroupBinding)bind(bindingComponent, view, 2131559279);
    }
}
