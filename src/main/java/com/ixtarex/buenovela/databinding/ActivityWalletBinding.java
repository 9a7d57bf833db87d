/*
 * Declares the binding type for the wallet layout: sixteen public view references, a bindable
 * ReserveViewModel slot and static factories. The factories either inflate
 * R.layout.activity_wallet or bind an already inflated view to it. Factories without a component
 * argument supply DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.bind or
 * inflateInternal, whose result is cast to this type. A subclass builds the instance, passing
 * every view to the constructor, and implements setWalletViewModel; getWalletViewModel reads the
 * field that setter writes.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import app.viewmodel.ReserveViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; it stays null until that setter runs.
     */
    @Bindable
    protected ReserveViewModel mWalletViewModel;
    @NonNull
    public final TextView bonusKey;
    @NonNull
    public final LinearLayout bonusLayout;
    @NonNull
    public final LinearLayout coinsLayout;
    @NonNull
    public final LinearLayout emailContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView walletClose;
    @NonNull
    public final TextView walletExpense;
    @NonNull
    public final TextView walletMangerUnlock;
    @NonNull
    public final TextView walletPurchase;
    @NonNull
    public final TextView walletRecharge;
    @NonNull
    public final Button walletRechargeBtn;
    @NonNull
    public final TextView walletReward;
    @NonNull
    public final TextView walletTitle;
    @NonNull
    public final TextView walletTvBonus;
    @NonNull
    public final TextView walletTvCoins;
    @NonNull
    public final TextView walletTvPurchase;

    /**
     * There are ten TextView parameters and four LinearLayout parameters, and the Button is itself
     * a TextView. Passing two of these in the wrong order therefore still compiles and silently
     * swaps the fields, so match each argument to its parameter name.
     */
    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bonusKey, LinearLayout bonusLayout, LinearLayout coinsLayout, LinearLayout emailContent, LinearLayout rootLayout, ImageView walletClose, TextView walletExpense, TextView walletMangerUnlock, TextView walletPurchase, TextView walletRecharge, Button walletRechargeBtn, TextView walletReward, TextView walletTitle, TextView walletTvBonus, TextView walletTvCoins, TextView walletTvPurchase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusKey = bonusKey;
        this.bonusLayout = bonusLayout;
        this.coinsLayout = coinsLayout;
        this.emailContent = emailContent;
        this.rootLayout = rootLayout;
        this.walletClose = walletClose;
        this.walletExpense = walletExpense;
        this.walletMangerUnlock = walletMangerUnlock;
        this.walletPurchase = walletPurchase;
        this.walletRecharge = walletRecharge;
        this.walletRechargeBtn = walletRechargeBtn;
        this.walletReward = walletReward;
        this.walletTitle = walletTitle;
        this.walletTvBonus = walletTvBonus;
        this.walletTvCoins = walletTvCoins;
        this.walletTvPurchase = walletTvPurchase;
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        // Uses the library-wide default component, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by a subclass; getWalletViewModel below only returns what mWalletViewModel
     * holds.
     */
    public abstract void setWalletViewModel(@Nullable ReserveViewModel walletViewModel);

    @Nullable
    public ReserveViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding that inflateInternal returns for this layout being an
        // ActivityWalletBinding.
        return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Equivalent to inflate(inflater, null, false) with an explicit component; the root comes
        // back detached, and no parent's layout params are applied.
        return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }
}
