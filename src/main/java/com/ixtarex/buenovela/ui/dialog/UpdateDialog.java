/*
 * Shows a full-screen update prompt that can only be closed through code. initView turns off
 * back-key and outside-touch cancelling, and initData caches the views and the system vibrator.
 * Tapping the backdrop shakes the content and vibrates, while the button forwards to
 * OnBtnClickListener. dismiss stops any running animation and vibration so that neither outlives
 * the dialog. The button itself never dismisses the dialog.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.AnimatorUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Update dialog box
 */
public class UpdateDialog extends BaseDialog {

    public FrameLayout rootLayout;
    public RelativeLayout contentLayout;
    public TextView confirmButton;

    public Vibrator vibrator;
    public OnBtnClickListener listener;

    public UpdateDialog(BaseActivity activity, String fromSource) {
        // fromSource is handed straight to the BaseDialog constructor. The layout is set before
        // the views are looked up in initData.
        super(activity, fromSource);
        setContentView(R.layout.dialog_update);
    }

    @Override
    public void initView() {
        // With both flags off, neither the back key nor a tap outside the window closes the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void initData() {
        rootLayout = findViewById(R.id.layout_root);
        contentLayout = findViewById(R.id.content_layout);
        confirmButton = findViewById(R.id.tvBtn);

        // The vibrator is taken from the application context rather than the activity. It can be
        // null, and each use checks for that.
        vibrator = (Vibrator) Global.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // This stops a shake that may still be running, started from onRootClick.
        contentLayout.clearAnimation();

        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    public void initListener() {
        rootLayout.setOnClickListener(this::onRootClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display display = window.getWindowManager().getDefaultDisplay();
            lp.width = display.getWidth();
            // Setting both width and height to the display size makes the root layout cover the
            // whole screen. This way every tap outside the content area reaches onRootClick.
            lp.height = display.getHeight();
            window.setAttributes(lp);
        }
    }

    // Tapping outside the content shakes the dialog instead of closing it
    @SensorsDataInstrumented
    private void onRootClick(View v) {
        // Clearing the animation first makes a repeated tap restart the shake instead of
        // overlapping the one already running.
        contentLayout.clearAnimation();
        AnimatorUtils.transAnimation(contentLayout);

        if (vibrator != null && vibrator.hasVibrator()) {
            // Vibrates for 400 milliseconds. This happens only on devices that report having a
            // vibrator.
            vibrator.vibrate(400);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // No dismiss is called here, so the dialog stays open unless the listener or caller closes
        // it.
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }
}
