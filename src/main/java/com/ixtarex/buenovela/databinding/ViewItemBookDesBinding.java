/*
 * Exposes a single cover image view for a book description item and provides the standard static
 * ways to obtain the binding. The bind and inflate overloads without a component plug in
 * DataBindingUtil's default component and call the deprecated overloads. Those pass this layout's
 * id to ViewDataBinding.bind or inflateInternal and cast the result. Inflating with only an
 * inflater leaves the view without a parent.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public abstract class ViewItemBookDesBinding extends ViewDataBinding {
    @NonNull
    public final AdapterImageView storeTopicCover;

    /**
     * Keeps the one view as a final field; the local field count is handed straight to
     * ViewDataBinding.
     */
    public ViewItemBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdapterImageView storeTopicCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeTopicCover = storeTopicCover;
    }

    public static ViewItemBookDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookDesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemBookDesBinding)bind(component, view, 2131559195);
    }

    @Deprecated
    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemBookDesBinding)inflateInternal(inflater, 2131559195, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false produce a view with no parent and no parent layout
        // params.
        return (ViewItemBookDesBinding)inflateInternal(inflater, 2131559195, null, false, component);
    }
}
