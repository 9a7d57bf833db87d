/*
 * Declares typed references to six views of the view_search_and_delete layout (two images, two
 * texts, a RelativeLayout and a plain View) and the static factories that build a binding for it.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.view_search_and_delete, and the overloads without a component argument add
 * DataBindingUtil's default component. The constructor stores views already found by a subclass.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewSearchAndDeleteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivHint;

    /**
     * ViewSearchAndDeleteBindingImpl fills this from slot 1, which mapBindings reaches through the
     * view's tag, not an id.
     */
    @NonNull
    public final RelativeLayout reDelete;

    /**
     * Typed as a plain View because it is filled from slot 0, the layout root.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDelete;

    /**
     * _localFieldCount counts observable fields the subclass tracks;
     * ViewSearchAndDeleteBindingImpl passes 0.
     */
    public ViewSearchAndDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivHint, RelativeLayout reDelete, View topView, TextView tvAll, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivHint = ivHint;
        this.reDelete = reDelete;
        this.topView = topView;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }

    public static ViewSearchAndDeleteBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app sets one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchAndDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ViewSearchAndDeleteBinding)bind(component, view, R.layout.view_search_and_delete);
    }

    @Deprecated
    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root; root still supplies layout
        // params when it is false.
        return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the new view is detached and gets no parent layout params.
        return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, null, false, component);
    }
}
