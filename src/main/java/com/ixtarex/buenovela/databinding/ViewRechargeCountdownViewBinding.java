/*
 * Declares seven TextViews from the view_recharge_countdown_view layout, three of which have a
 * matching Tip view, and the static factories that build a binding for that layout. The root view
 * gets no field here; only the TextViews are exposed. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.view_recharge_countdown_view, and the
 * overloads without a component use DataBindingUtil's default one. The constructor stores whatever
 * views the subclass found.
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

import com.ixtarex.buenovela.R;

public abstract class ViewRechargeCountdownViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayTip;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvHourTip;

    @NonNull
    public final TextView tvMils;

    @NonNull
    public final TextView tvMinis;

    @NonNull
    public final TextView tvMinisTip;

    /**
     * Views arrive in field order, which differs from slot order in
     * ViewRechargeCountdownViewBindingImpl: tvMils is slot 7 yet is the fifth argument here, and
     * tvMinis is slot 5 but comes sixth.
     */
    public ViewRechargeCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvDayTip, TextView tvHour, TextView tvHourTip, TextView tvMils, TextView tvMinis, TextView tvMinisTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvDayTip = tvDayTip;
        this.tvHour = tvHour;
        this.tvHourTip = tvHourTip;
        this.tvMils = tvMils;
        this.tvMinis = tvMinis;
        this.tvMinisTip = tvMinisTip;
    }

    public static ViewRechargeCountdownViewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRechargeCountdownViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects the binding to build and the
        // result is cast to this type.
        return (ViewRechargeCountdownViewBinding)bind(component, view, R.layout.view_recharge_countdown_view);
    }

    @Deprecated
    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view becomes a child of root; either way root provides
        // layout params.
        return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the new view detached and without parent-derived layout
        // params.
        return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, null, false, component);
    }
}
