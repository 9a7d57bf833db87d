/*
 * Declares typed references to an image, a text view and a LinearLayout container of the
 * view_rank_intro_header_view layout, plus static factories that build a binding for it. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with this layout id. The overloads
 * without a component argument only supply DataBindingUtil's default component and delegate. A
 * concrete subclass creates the instance and hands the views it found to the constructor, which
 * stores them in final fields.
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

import com.ixtarex.buenovela.R;

public abstract class ViewRankIntroHeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRankIntro;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvRankIntro;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ViewRankIntroHeaderViewBindingImpl passes 0.
     */
    public ViewRankIntroHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRankIntro, LinearLayout llRootView, TextView tvRankIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankIntro = ivRankIntro;
        this.llRootView = llRootView;
        this.tvRankIntro = tvRankIntro;
    }

    public static ViewRankIntroHeaderViewBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the app-wide default component, which is null
        // unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the new view and, when attachToRoot is true, also
        // receives it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankIntroHeaderViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the library which binding
        // class to build, and the result is cast to this type.
        return (ViewRankIntroHeaderViewBinding)bind(component, view, R.layout.view_rank_intro_header_view);
    }

    @Deprecated
    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation path as every other inflate overload here, differing only in the
        // component passed.
        return ViewDataBinding.<ViewRankIntroHeaderViewBinding>inflateInternal(inflater, R.layout.view_rank_intro_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the new view is detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ViewRankIntroHeaderViewBinding>inflateInternal(inflater, R.layout.view_rank_intro_header_view, null, false, component);
    }
}
