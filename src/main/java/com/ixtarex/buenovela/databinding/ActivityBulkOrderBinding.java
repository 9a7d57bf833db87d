/*
 * Exposes typed references to ten views of the bulk order screen layout, plus a bindable
 * BulkOrderViewModel slot. Static bind and inflate helpers resolve to the ViewDataBinding base
 * with the activity_bulk_order layout id. Calls that give no component fall back to the default
 * DataBindingComponent and delegate to the overloads that take one, so every path ends in either
 * bind or inflateInternal. The view model is read here through a getter but written only through
 * the abstract setter that a subclass defines.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lihang.ShadowLayout;

import app.viewmodel.BulkOrderViewModel;

public abstract class ActivityBulkOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBuyMore;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TitleCommonView titleCommonView;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvBuyMore;
    @NonNull
    public final TextView tvBuyMore2;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvMsg;
    /**
     * Protected so a subclass can assign it in setBulkOrderViewModel. It stays null until a model
     * is set, so getBulkOrderViewModel returns null before that.
     */
    @Bindable
    protected BulkOrderViewModel mBulkOrderViewModel;
    
    /**
     * Argument order has to line up with the slots the subclass reads. Five parameters share the
     * TextView type, so a misordered call still compiles but wires tvBonus, tvBuyMore, tvBuyMore2,
     * tvCoins and tvMsg to the wrong views.
     */
    public ActivityBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBuyMore, RecyclerView recyclerView, RelativeLayout rootLayout,
            ShadowLayout shadowLayout, TitleCommonView titleCommonView, TextView tvBonus,
            TextView tvBuyMore, TextView tvBuyMore2, TextView tvCoins, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBuyMore = layoutBuyMore;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.titleCommonView = titleCommonView;
        this.tvBonus = tvBonus;
        this.tvBuyMore = tvBuyMore;
        this.tvBuyMore2 = tvBuyMore2;
        this.tvCoins = tvCoins;
        this.tvMsg = tvMsg;
    }
    
    public static ActivityBulkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public BulkOrderViewModel getBulkOrderViewModel() {
        return mBulkOrderViewModel;
    }
    
    /**
     * Abstract here, so whether setting the model triggers any view update is decided by the
     * subclass.
     */
    public abstract void setBulkOrderViewModel(@Nullable BulkOrderViewModel bulkOrderViewModel);
    
    @Deprecated
    public static ActivityBulkOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBulkOrderBinding)bind(component, view, R.layout.activity_bulk_order);
    }
    
    @Deprecated
    @NonNull
    public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; with attachToRoot false, a non-null root
        // still supplies layout params for the returned view.
        return (ActivityBulkOrderBinding)inflateInternal(inflater, R.layout.activity_bulk_order, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the root comes back detached and its declared
        // layout params are not applied until a parent adds it.
        return (ActivityBulkOrderBinding)inflateInternal(inflater, R.layout.activity_bulk_order, null, false, component);
    }
}
