/*
 * Displays the coin and bonus balances read from UserPrefs and routes each wallet button to
 * another screen. initExtras registers this activity as the click listener for the buttons.
 * onClick sends the recharge, reward, purchase and bonus buttons to WalletHistoryActivity with a
 * type number and opens UnlockMangerActivity or ExpenseRecordActivity for the rest. onEvent
 * rewrites the balances when certain event codes arrive, and recharge logs an exposure event
 * before opening recharge.
 */
package com.ixtarex.buenovela.ui.wallet;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.BigDataReporter;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.viewmodel.ReserveViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityWalletBinding;
import com.ixtarex.buenovela.utils.TimeUtils;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, ReserveViewModel> implements View.OnClickListener {

    /**
     * Launches this screen with an explicit intent that carries no extras.
     */
    public static void start(FragmentActivity fragmentActivity) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, WalletActivity.class);
        fragmentActivity.startActivity(intent);
    }

    @Override
    public final ReserveViewModel createViewModel() {
        return getViewModel(ReserveViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {
        // Code 10010 writes both balances with plain setText, while 10012 and 410046 go through
        // setTextIfNotEmpty; any other code is ignored.
        if (event.code == 10010) {
            binding.walletTvCoins.setText(UserPrefs.getUserCoins());
            binding.walletTvBonus.setText(UserPrefs.getUserBonus());
        }else if (event.code == 10012||event.code == 410046){
            TextStyler.setTextIfNotEmpty(binding.walletTvCoins, UserPrefs.getUserCoins());
            TextStyler.setTextIfNotEmpty(binding.walletTvBonus, UserPrefs.getUserBonus());
        }
    }

    @Override
    public final void initData() {
        TextStyler.setFontAndTextAlt(binding.walletTitle, getString(2131953410));
        TextStyler.setFontAndTextAltFive(binding.walletTvCoins, UserPrefs.getUserCoins());
        TextStyler.setFontAndTextAltFive(binding.walletTvBonus,  UserPrefs.getUserBonus());
    }

    @Override
    public final int getLayoutId() {
        return 2131558483;
    }

    @Override
    public final void initListeners() {
    }

    /**
     * The top inset pads the root, while the bottom inset pads emailContent instead of the root.
     */
    @Override
    public final void onViewportChanged(int l, int b) {
        if (binding != null) {
            binding.rootLayout.setPadding(0, l, 0, 0);
            binding.emailContent.setPadding(0,0,0,b);
        }
    }

    @Override
    public final int getVariableId() {
        return 62;
    }

    @Override
    public final void initExtras() {
        binding.walletRecharge.setOnClickListener(this);
        binding.walletReward.setOnClickListener(this);
        binding.walletPurchase.setOnClickListener(this);
        binding.walletMangerUnlock.setOnClickListener(this);
        binding.bonusKey.setOnClickListener(this);
        binding.walletExpense.setOnClickListener(this);
        binding.walletClose.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        // The int passed to WalletHistoryActivity is the only difference between these cases:
        // recharge passes 1, purchase 3, and both bonus_key and wallet_reward pass 4.
        switch (v.getId()) {
            case R.id.bonus_key:
                WalletHistoryActivity.start(WalletActivity.this,4);
                break;
            case R.id.wallet_recharge:
                WalletHistoryActivity.start(WalletActivity.this, 1);
                break;
            case R.id.wallet_reward:
                WalletHistoryActivity.start(WalletActivity.this, 4);
                break;
            case R.id.wallet_purchase:
                WalletHistoryActivity.start(WalletActivity.this, 3);
                break;
            // The unlock and expense screens are opened with plain explicit intents, unlike the
            // history screens, which go through WalletHistoryActivity.start.
            case R.id.wallet_manger_unlock:
                Intent intent = new Intent();
                intent.setClass(WalletActivity.this, UnlockMangerActivity.class);
                startActivity(intent);
                break;
            case R.id.wallet_expense:
                Intent intentExpense = new Intent();
                intentExpense.setClass(WalletActivity.this, ExpenseRecordActivity.class);
                startActivity(intentExpense);
                break;
        }
    }
    /**
     * Logs an exposure through BigDataReporter stamped with the current time, then opens recharge
     * with a null second argument and the source string qby.
     */
    public void recharge(View v) {
        BigDataReporter.getInstance().logExposure("wallet", "2", "wallet", "WalletPage", "0", "czdj",
                "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.nowTimestamp(),
                "", "");
        Navigator.openRecharge(this, null,"qby");
    }

}
