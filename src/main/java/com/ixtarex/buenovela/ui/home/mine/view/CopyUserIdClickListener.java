/*
 * Copies the stored user id to the clipboard when a MineTopView control is clicked, then shows a
 * toast and reports the click to Sensors Data. It reaches the hosting fragment through the view's
 * listener field, so nothing is copied or shown until a listener is set.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.SpHelper;
import toast.ToastUtils;

public final class CopyUserIdClickListener implements View.OnClickListener {
    public final MineTopView mineTopView;

    public CopyUserIdClickListener(MineTopView mineTopView) {
        this.mineTopView = mineTopView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        MineTopView.Listener listener = this.mineTopView.listener;
        if (listener != null) {
            MineTopListener mineTopListener = (MineTopListener) listener;
            Context context = mineTopListener.fragment.getContext();
            String userId = SpHelper.getNonEmptyString("sp.user.id");
            // Any Throwable is swallowed, including the NullPointerException from a null context
            // of a detached fragment, so a failed copy still reaches the toast.
            try {
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", userId));
            } catch (Throwable ignored) {
            }
            ToastUtils.show(2131952811);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
