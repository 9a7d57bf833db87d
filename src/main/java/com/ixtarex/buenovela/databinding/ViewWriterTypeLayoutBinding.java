/*
 * Exposes four views of the type layout as final fields and offers static ways to get a binding
 * for it, either by inflating the layout or by attaching to views that already exist. The three
 * non-deprecated methods supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The deprecated methods hand the layout resource id to ViewDataBinding and cast
 * the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base class for the Writers type layout
 */

public abstract class ViewWriterTypeLayoutBinding extends ViewDataBinding {
    /**
     * Set only through the constructor. The Impl subclass takes it from slot 3 of its bindings
     * array.
     */
    @NonNull
    public final ImageView imgBookTips;

    @NonNull
    public final LinearLayout llBookTitle;

    @NonNull
    public final LinearLayout llRightLayout;

    @NonNull
    public final TextView tvRightDesc;

    /**
     * The base constructor receives the root view and the count of observed fields. The view
     * arguments are then stored in the same order as the subclass casts them.
     */
    public ViewWriterTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout llRightLayout, TextView tvRightDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.llBookTitle = llBookTitle;
        this.llRightLayout = llRightLayout;
        this.tvRightDesc = tvRightDesc;
    }

    /**
     * Binds to a view inflated elsewhere from this layout without creating new views.
     */
    public static ViewWriterTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterTypeLayoutBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The id here must stay equal to the one in both inflate overloads below, or bind and
        // inflate would look for different layouts.
        return (ViewWriterTypeLayoutBinding) bind(component, view, 2131559301);
    }

    @Deprecated
    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; root may be null, and then
        // nothing is attached.
        return (ViewWriterTypeLayoutBinding) inflateInternal(inflater, 2131559301, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewWriterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as the overload above with no parent and attachToRoot false; the caller must place
        // the returned root itself.
        return (ViewWriterTypeLayoutBinding) inflateInternal(inflater, 2131559301, null, false, component);
    }
}
