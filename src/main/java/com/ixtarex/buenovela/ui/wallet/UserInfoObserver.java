/*
 * Copies the coin and bonus balances from each non-null BasicUserInfo into UserPrefs, then
 * dispatches a result through the default RxBus.
 */
package com.ixtarex.buenovela.ui.wallet;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.BasicUserInfo;

import app.startup.ResultDispatcher;

import app.util4.TextFormatUtils;
import app.util4.UserPrefs;

import app.callback3.RxBus;

public final class UserInfoObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        BasicUserInfo basicUserInfo = (BasicUserInfo) value;
        if (basicUserInfo != null) {
            // A blank coin or bonus string is stored as "0", so a blank value never overwrites the
            // stored balance with blank text.
            if (!TextFormatUtils.isBlank(basicUserInfo.getCoins())) {
                UserPrefs.setUserCoinsAndSync(basicUserInfo.getCoins());
            } else {
                UserPrefs.setUserCoinsAndSync("0");
            }
            if (!TextFormatUtils.isBlank(basicUserInfo.getBonus())) {
                UserPrefs.setUserBonusAndSync(basicUserInfo.getBonus());
            } else {
                UserPrefs.setUserBonusAndSync("0");
            }

            // This dispatch runs only after both balances are written; a null value skips the
            // writes and the dispatch.
            ResultDispatcher.dispatch(10010, RxBus.getDefault());
        }

    }
}
