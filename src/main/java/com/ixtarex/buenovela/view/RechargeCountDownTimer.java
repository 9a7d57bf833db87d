/*
 * Drives the countdown on a recharge item. Every second it pushes its own remaining-time counter
 * into a RechargeCountDownView. When time runs out it hides the item's countdown row and asks the
 * recharge screen to reload its list, or shows a network error when offline. It reaches that
 * screen through a chain of listeners, from the view to the item style, its adapter holder and the
 * adapter's exposure callback, casting at each step.
 */
package com.ixtarex.buenovela.view;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;

import ads.callback.EventSupplier;

import app.recharge.RechargeMoneyHandler;

import app.adapter.RechargeStyleListener;

import app.util4.AppLogger;
import app.util4.NetworkUtils2;

import app.viewmodel.RechargeViewModel2;

public final class RechargeCountDownTimer extends CountDownTimer {
    final RechargeCountDownView view;
    /**
     * Counter shown to the user. It is kept apart from the platform's millisUntilFinished and
     * starts at the constructor's remaining value.
     */
    long remainingMillis;

    public RechargeCountDownTimer(RechargeCountDownView view, long millisInFuture, long remaining) {
        super(millisInFuture, 1000);
        this.view = view;
        remainingMillis = remaining;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is shown before it is lowered. With remaining 5000 the ticks show 5000, 4000,
        // 3000 and so on, while the log prints the already-lowered value.
        this.view.setValue(remainingMillis);
        remainingMillis -= 1000;
        if (AppLogger.debugEnabled) AppLogger.logDebugDetailed("onTick: " + remainingMillis);
    }

    @Override
    public void onFinish() {
        final var countFinishListener = this.view.countFinishListener;
        // Unless a finish listener is set, nothing happens at finish, not even resetting the
        // display. The listener must be an EventSupplier whose styleView is a
        // NewRechargeItemViewStyle, or the casts throw.
        if (countFinishListener != null) {
            this.view.setValue(0);
            EventSupplier countFinishListener2 = (EventSupplier) countFinishListener;
            int i = NewRechargeItemViewStyle.DEFAULT_STATE;
            NewRechargeItemViewStyle newRechargeItemViewStyle = (NewRechargeItemViewStyle) countFinishListener2.styleView;
            int dimensionPixelSize = newRechargeItemViewStyle.getResources().getDimensionPixelSize(R.dimen.margin_15);
            // 8 is View.GONE. With the countdown row gone, the tips get equal margin_15 padding on
            // the left and right.
            newRechargeItemViewStyle.binding.layoutCountdown.setVisibility(8);
            newRechargeItemViewStyle.binding.rechargeTips.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            NewRechargeItemViewStyle.RechargeItemListener countFinishListener3 = newRechargeItemViewStyle.listener;

            if (countFinishListener3 != null) {
                RechargeMoneyHandler handler = ((RechargeStyleListener) countFinishListener3).holder.getAdapter().exposureCallback;
                if (handler != null) {
                    RechargeActivity activity = handler.activity;
                    // Without network show the error state, otherwise reload the recharge list
                    if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
                        ((ActivityRechargeBinding) activity.binding).statusView.showNetError();
                    } else {
                        ((ActivityRechargeBinding) activity.binding).statusView.showLoading();
                        ((ActivityRechargeBinding) activity.binding).statusView
                                .setBackground(ContextCompat.getColor(activity, 2131100204));
                        ((ActivityRechargeBinding) activity.binding).rechargeRv.setVisibility(8);
                        ((RechargeViewModel2) activity.viewModel).requestRechargeInfo(activity.bookId);
                    }
                }
            }


            if (AppLogger.debugEnabled) AppLogger.logDebugDetailed("onFinish: 0");
        }
    }
}
