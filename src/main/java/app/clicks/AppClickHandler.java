/*
 * Click listener whose kind picks one action on a target of matching type: report through a
 * comment menu dialog, restart an animation with vibration, or toast the author center's book id.
 * Each branch calls trackViewOnClick after its action, so an action that throws is not tracked.
 */
package app.clicks;

import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.VibrateDialog;

import app.mediation.ads.AnimationRunnable;

import toast.ToastUtils;

public final class AppClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AppClickHandler(Object target_, int kind_) {
        this.kind = kind_;
        this.target = target_;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((CommentMenuDialog) this.target).listener.onReport();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1: {
                VibrateDialog vd = (VibrateDialog) this.target;
                // Clearing first stops any running animation; posting defers the new
                // AnimationRunnable to the view's queue, after this click returns.
                vd.root.clearAnimation();
                vd.root.post(
                    new AnimationRunnable(vd.root, 1));
                Vibrator v_vibrator = vd.vibrator;
                // Vibrates for 400 ms only when a Vibrator was obtained and the device reports
                // having one.
                if (v_vibrator != null && v_vibrator.hasVibrator()) {
                    v_vibrator.vibrate(400L);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                AuthorCenterActivity with = (AuthorCenterActivity) this.target;
                String str = with.bookId;
                // TextUtils.isEmpty is true for both null and "" bookId; either case skips the
                // toast but is still tracked.
                if (TextUtils.isEmpty(str)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    ToastUtils.showToastAt(0, 0, with.bookId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
        }
    }
}
