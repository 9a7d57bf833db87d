/*
 * Holds typed references to four views of one inflated layout (an image, a lock frame, its tag
 * text and a message text) and provides the static entry points that create or attach such a
 * binding. Each bind or inflate overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewIconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout layoutLock;

    @NonNull
    public final TextView lockTag;

    @NonNull
    public final TextView tvMsg;

    /**
     * Only stores the views. The concrete subclass picks them out of its mapped-bindings array and
     * passes 0 as the local field count, so no observable fields are tracked.
     */
    public ViewIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, FrameLayout layoutLock, TextView lockTag, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutLock = layoutLock;
        this.lockTag = lockTag;
        this.tvMsg = tvMsg;
    }

    public static ViewIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIconItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewIconItemBinding)bind(component, view, 2131559191);
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewIconItemBinding)inflateInternal(inflater, 2131559191, root, attachToRoot, component);
    }

    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the new view has no parent and takes no
        // layout params from one.
        return (ViewIconItemBinding)inflateInternal(inflater, 2131559191, null, false, component);
    }
}
