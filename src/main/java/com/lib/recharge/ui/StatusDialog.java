/*
 * Shows a full-screen, centered dialog holding a loading view, a status text and a tips card that
 * can be shown or hidden. The constructor sets the layout and window size, then setup binds the
 * views, blocks back and outside-touch cancelling and wires the close icon to hide the tips card.
 * The post variants queue the visibility change on the tips view's message queue, so they may be
 * called from any thread and the change runs on the UI thread.
 */
package com.lib.recharge.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lib.recharge.R;
import com.lib.recharge.view.CommonLoading;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatusDialog extends Dialog {

    public CommonLoading loadingView;
    public TextView statusText;
    public CardView tipsLayout;
    public ImageView closeButton;


    public void bindViews() {
        loadingView = findViewById(R.id.loading);
        statusText = findViewById(R.id.tvStatus);
        tipsLayout = findViewById(R.id.layout_tips);
        closeButton = findViewById(R.id.tips_close);
    }

    /**
     * Runs after work already queued on the UI thread, unlike hideTipsView, which changes
     * visibility at once and must itself be called on the UI thread.
     */
    public void postHideTips() {
        tipsLayout.post(() -> hideTipsView());
    }

    public void postShowTips() {
        tipsLayout.post(() -> showTipsView());
    }

    public final void showTipsView() {
        tipsLayout.setVisibility(View.VISIBLE);
    }

    public final void setup() {
        bindViews();
        setNotCancelable();
        setCloseListener();
    }

    public void setNotCancelable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String content) {

    }

    /**
     * The close icon hides only the tips card; the dialog itself stays open.
     */
    public void setCloseListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tipsLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void hideTipsView() {
        tipsLayout.setVisibility(View.GONE);
    }

    public StatusDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.layout_status_dialog);

        Window window = getWindow();
        if (window != null) {

            // 设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }

        setup();
    }
}
