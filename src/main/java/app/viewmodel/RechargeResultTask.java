/*
 * Shows the user the outcome of a recharge from its result map, with "err_code" picking the
 * reaction. Code 35 opens a bottom dialog, and code 42 opens a confirm dialog whose confirm action
 * gets this task, the activity and the amount. Codes 36, 20, 47, 51 and 52 each show their own
 * toast. A missing, empty or unrecognised code shows a default toast.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

import java.util.HashMap;

import app.dialog.BottomDialog;
import app.dialog.ConfirmDialog2;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.NoOpAnalyticsListener;

public final class RechargeResultTask implements Runnable {
    public final RechargeViewModel2 parent;
    public final HashMap<String, String> resultMap;
    public final RechargeActivity activity;
    /**
     * Used only as an argument to the ConfirmListener for code 42.
     */
    public final int amount;

    public RechargeResultTask(RechargeViewModel2 parent, HashMap<String, String> hashMap, RechargeActivity rechargeActivity, int i) {
        this.parent = parent;
        this.resultMap = hashMap;
        this.activity = rechargeActivity;
        this.amount = i;
    }

    @Override
    public final void run() {
        // err_code and errdes are only logged; errdes itself is never shown to the user.
        String code = resultMap.get("err_code");
        String msg = resultMap.get("errdes");
        if (AppLogger.debugEnabled) {
            AppLogger.logError("code : " + code + ", msg : " + msg);
        }
        if (!TextUtils.isEmpty(code)) {
            // Codes are compared as strings with TextUtils.equals, which returns false instead of
            // throwing when an argument is null.
            if (TextUtils.equals("35", code)) {
                BottomDialog dialog = new BottomDialog(activity);
                dialog.callback = new NoOpAnalyticsListener();
                dialog.showWithTexts(
                        activity.getResources().getString(2131953414),
                        activity.getResources().getString(2131952774),
                        activity.getResources().getString(2131952796)
                );
            } else if (TextUtils.equals("36", code)) {
                ToastUtils.show(activity.getString(2131953121));
            } else if (TextUtils.equals(code, "42")) {
                if (resultMap.get("recharge_way") != null) {
                    String way = resultMap.get("recharge_way");
                }
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity);
                confirmDialog.confirmListener = new ConfirmListener(this, activity, amount);
                confirmDialog.showWithTexts(
                        activity.getResources().getString(2131953414),
                        activity.getResources().getString(2131953060),
                        activity.getResources().getString(2131953208),
                        activity.getResources().getString(2131952763)
                );
            } else if (TextUtils.equals("20", code)) {
                ToastUtils.show(activity.getString(2131953192));
            } else if (TextUtils.equals("47", code)) {
                ToastUtils.show(activity.getString(2131953191));
            } else if (TextUtils.equals("51", code)) {
                ToastUtils.show(activity.getString(2131952880));
            } else if (TextUtils.equals("52", code)) {
                ToastUtils.show(activity.getString(2131952698));
            } else {
                // Any other non-empty code shows the same default toast as the missing-code case
                // below.
                ToastUtils.show(activity.getString(2131953193));
            }
        } else {
            ToastUtils.show(activity.getString(2131953193));
        }
    }
}
