/*
 * Click listener with two modes chosen by kind: 0 forwards the click to NativeAd.novelApp, and any
 * other value handles the cancel button of an AuthorizationStyle4Dialog.
 */
package app.vungle.task;

import callback.DialogCallback;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vungle.ads.NativeAd;

import app.dialog.AuthorizationStyle4Dialog;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogCancelClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAd.novelApp((NativeAd) this.target, view);
                return;
            default:
                AuthorizationStyle4Dialog authorizationStyle4Dialog = (AuthorizationStyle4Dialog) this.target;
                DialogCallback dialogCallback = authorizationStyle4Dialog.callback;
                // The callback is optional; when set, it is notified before the dialog is
                // dismissed.
                if (dialogCallback != null) {
                    dialogCallback.onCancel();
                }
                Activity activity = authorizationStyle4Dialog.activity;
                // Dismissal is skipped when the dialog's activity is missing or already destroyed.
                if (activity != null && !activity.isDestroyed()) {
                    authorizationStyle4Dialog.dismiss();
                }
                // The click is reported to SensorsDataAutoTrackHelper in this branch only, not for
                // kind 0.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
