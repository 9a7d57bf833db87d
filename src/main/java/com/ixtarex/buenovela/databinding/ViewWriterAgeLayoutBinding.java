/*
 * Exposes four annotated non-null views of a layout, along with inflate and bind entry points for
 * it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the overloads without a component first fetch DataBindingUtil's default one. The
 * constructor only stores the views a subclass passes in.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewWriterAgeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBookAge;
    @NonNull
    public final LinearLayout llBookAge;
    @NonNull
    public final RecyclerView recycleViewAge;
    @NonNull
    public final TextView tvAgeTips;

    /**
     * Views are positional; the subclass passes them in exactly this order, and swapping two of
     * one type would still compile.
     */
    public ViewWriterAgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBookAge,
                                         LinearLayout llBookAge, RecyclerView recycleViewAge, TextView tvAgeTips) {
        // _localFieldCount sizes the base class's storage for observed fields; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookAge = imgBookAge;
        this.llBookAge = llBookAge;
        this.recycleViewAge = recycleViewAge;
        this.tvAgeTips = tvAgeTips;
    }

    @NonNull
    public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 2131559294 is the layout id shared by every inflate path and by bind, so all of them
        // must change together.
        return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, 2131559294, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave attaching the result to the caller.
        return ViewDataBinding.<ViewWriterAgeLayoutBinding>inflateInternal(inflater, 2131559294, null, false, component);
    }

    public static ViewWriterAgeLayoutBinding bind(@NonNull View view) {
        // The view must be a root of this layout already in the tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWriterAgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWriterAgeLayoutBinding)bind(component, view, 2131559294);
    }
}
