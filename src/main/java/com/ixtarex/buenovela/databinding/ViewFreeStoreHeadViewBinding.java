/*
 * Binding for the view_free_store_head_view layout that holds typed references to its close image
 * and tvTips text and offers factories to inflate the layout or wrap a view already inflated from
 * it. Each shorter inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes a component. That overload passes the layout id
 * to ViewDataBinding, which builds the concrete subclass and fills these fields through the
 * constructor below.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewFreeStoreHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * The subclass calls this after it has located the views. The local field count goes to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    public ViewFreeStoreHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ViewFreeStoreHeadViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFreeStoreHeadViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_free_store_head_view layout, because the layout id below
     * is what ViewDataBinding matches it against.
     */
    public static ViewFreeStoreHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFreeStoreHeadViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFreeStoreHeadViewBinding>inflateInternal(inflater, R.layout.view_free_store_head_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFreeStoreHeadViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Uses a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ViewFreeStoreHeadViewBinding>inflateInternal(inflater, R.layout.view_free_store_head_view, null, false, component);
    }

    @Deprecated
    public static ViewFreeStoreHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding returns its base type, chosen by layout id, so the result is cast to
        // this class.
        return (ViewFreeStoreHeadViewBinding)bind(component, view, R.layout.view_free_store_head_view);
    }
}
