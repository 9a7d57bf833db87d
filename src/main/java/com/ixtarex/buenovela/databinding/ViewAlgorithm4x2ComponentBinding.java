/*
 * Gives typed access to a GnRecyclerView and a TextView of one layout and provides static bind and
 * inflate entry points. The short overloads fill in DataBindingUtil's default component and call
 * the deprecated overloads that take one. Those pass the fixed id 2131559135 to ViewDataBinding,
 * which builds the concrete binding and sets both final fields through this class's constructor.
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

import com.ixtarex.buenovela.view.GnRecyclerView;

public abstract class ViewAlgorithm4x2ComponentBinding extends ViewDataBinding {

    @NonNull
    public final GnRecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The recycler and the title are assigned once here and are never reassigned afterwards.
     */
    public ViewAlgorithm4x2ComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, GnRecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ViewAlgorithm4x2ComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlgorithm4x2ComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Shares its id with every inflate overload below, so binding and inflating target one
        // layout.
        return ViewDataBinding.<ViewAlgorithm4x2ComponentBinding>bind(component, view, 2131559135);
    }

    @Deprecated
    @NonNull
    public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; root may be null.
        return ViewDataBinding.<ViewAlgorithm4x2ComponentBinding>inflateInternal(inflater, 2131559135, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@link ViewDataBinding} without attaching to root.
     */
    @NonNull
    @Deprecated
    public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Like the four-argument inflate with no root and attachToRoot false, so the view is
        // returned without a parent.
        return ViewDataBinding.<ViewAlgorithm4x2ComponentBinding>inflateInternal(inflater, 2131559135, null, false, component);
    }
}
