/*
 * Typed data-binding class for the activity_wait_unlock layout, exposing twelve views as final
 * fields together with a bindable WaitUnlockListViewModel. The constructor takes the views in a
 * fixed parameter order, which ActivityWaitUnlockBindingImpl matches when it pulls them out of its
 * mapped bindings array. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result. The view model setter is
 * abstract; the getter returns whatever the Impl stored, possibly null.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.viewmodels.WaitUnlockListViewModel;

public abstract class ActivityWaitUnlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgArrow2;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutTip;
    @NonNull
    public final RelativeLayout llViewsTipsLayout;
    @NonNull
    public final RelativeLayout llViewsTipsLayout2;
    @NonNull
    public final View statusView;
    @NonNull
    public final TitleCommonView title;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvViewsTipsText;
    @NonNull
    public final TextView tvViewsTipsText2;
    @NonNull
    public final RecyclerView unlockRecycler;

    @Bindable
    protected WaitUnlockListViewModel mWaitUnlockListViewModel;

    /**
     * The parameter order must match the order in which the Impl constructor passes bindings
     * entries, or the casts there place the wrong view in a field.
     */
    public ActivityWaitUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, ImageView imgArrow2, LinearLayout layoutEmpty, LinearLayout layoutTip, RelativeLayout llViewsTipsLayout, RelativeLayout llViewsTipsLayout2, View statusView, TitleCommonView title, TextView tvTip, TextView tvViewsTipsText, TextView tvViewsTipsText2, RecyclerView unlockRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgArrow2 = imgArrow2;
        this.layoutEmpty = layoutEmpty;
        this.layoutTip = layoutTip;
        this.llViewsTipsLayout = llViewsTipsLayout;
        this.llViewsTipsLayout2 = llViewsTipsLayout2;
        this.statusView = statusView;
        this.title = title;
        this.tvTip = tvTip;
        this.tvViewsTipsText = tvViewsTipsText;
        this.tvViewsTipsText2 = tvViewsTipsText2;
        this.unlockRecycler = unlockRecycler;
    }

    /**
     * Implemented by the Impl, which only stores the model without triggering a rebind.
     */
    public abstract void setWaitUnlockListViewModel(@Nullable WaitUnlockListViewModel mWaitUnlockListViewModel);

    @Nullable
    public WaitUnlockListViewModel getWaitUnlockListViewModel() {
        return (WaitUnlockListViewModel)mWaitUnlockListViewModel;
    }

    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; a null root leaves the layout
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWaitUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaitUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_wait_unlock layout, otherwise the cast
        // on the returned binding fails.
        return (ActivityWaitUnlockBinding)bind(component, view, R.layout.activity_wait_unlock);
    }

    @NonNull
    @Deprecated
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWaitUnlockBinding)inflateInternal(inflater, R.layout.activity_wait_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityWaitUnlockBinding)inflateInternal(inflater, R.layout.activity_wait_unlock, (ViewGroup)null, false, component);
    }
}
