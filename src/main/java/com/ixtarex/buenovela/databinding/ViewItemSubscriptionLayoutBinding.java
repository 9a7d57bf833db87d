/*
 * Holds typed references to the sixteen views of one subscription list item, plus static ways to
 * inflate or bind that layout. Each inflate overload fills in the default binding component and
 * ends in ViewDataBinding.inflateInternal. The bind overloads end in the library's static bind.
 * All three final calls use the same constant, which must stay identical in each place. A subclass
 * passes the views to the constructor, which only stores them in final fields, so none of them
 * changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemSubscriptionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView itemSelect;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout llGiveBonus;

    @NonNull
    public final TextView rechargeMoneyOriginal;

    /**
     * Despite its prefix this field holds a LinearLayout, not a TextView; tvBonus1 and tvBonus2
     * are separate fields.
     */
    @NonNull
    public final LinearLayout tvBonus;

    @NonNull
    public final TextView tvBonus1;

    @NonNull
    public final TextView tvBonus2;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFreeTrialMBDesc;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPercent2;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    /**
     * The base constructor records the component, root view and observed-field count before any
     * view is stored. The remaining arguments are assigned to the fields of the same name, so a
     * subclass must pass them in exactly this parameter order.
     */
    public ViewItemSubscriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot,
            ImageView itemSelect, LinearLayout layoutLeft, LinearLayout layoutRight, LinearLayout llGiveBonus,
            TextView rechargeMoneyOriginal, LinearLayout tvBonus, TextView tvBonus1, TextView tvBonus2, TextView tvCoins,
            TextView tvDiscount, TextView tvFreeTrialMBDesc, TextView tvPercent, TextView tvPercent2, TextView tvPrice,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.itemSelect = itemSelect;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.llGiveBonus = llGiveBonus;
        this.rechargeMoneyOriginal = rechargeMoneyOriginal;
        this.tvBonus = tvBonus;
        this.tvBonus1 = tvBonus1;
        this.tvBonus2 = tvBonus2;
        this.tvCoins = tvCoins;
        this.tvDiscount = tvDiscount;
        this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
        this.tvPercent = tvPercent;
        this.tvPercent2 = tvPercent2;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot false the view is returned detached and the caller adds it, and root is
     * then used only for layout parameters.
     */
    @NonNull
    public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no layout parameters from a parent are applied to the root view.
     */
    @NonNull
    public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from the same layout the inflate methods use.
     */
    public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths meet here. The constant is the same one that bind passes, so a change
        // must be made in all three calls together.
        return ViewDataBinding.inflateInternal(inflater, 2131559216, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Acts like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, 2131559216, null, false, component);
    }

    @Deprecated
    public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order (component, view, constant) selects the inherited static
        // ViewDataBinding.bind rather than this overload, so the call does not recurse. Its result
        // is cast to this type.
        return (ViewItemSubscriptionLayoutBinding)bind(component, view, 2131559216);
    }
}
