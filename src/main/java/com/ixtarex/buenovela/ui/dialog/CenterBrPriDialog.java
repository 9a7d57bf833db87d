/*
 * A centred confirm and cancel dialog that reports the button pressed to an optional listener and
 * then closes. Back presses and taps outside are disabled, so one of the two buttons is the only
 * way to close it. The window spans the full screen width.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CenterBrPriDialog extends BaseDialog {

    public TextView descView, confirmButton, cancelButton;
    public OnCheckListener listener;

    public CenterBrPriDialog(@NonNull Context context, String theme) {
        super(context, theme);
        setContentView(R.layout.dialog_center_br_pri);
    }

    /**
     * cancel is called for the cancel button and onConfirm for the confirm button, each just
     * before the dialog closes.
     */
    public interface OnCheckListener{
        void cancel();
        void onConfirm();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
        // Both the back key and outside taps are turned off, so the listener always hears about
        // exactly one button press.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // With no listener set, the button just closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        // The listener has already run at this point, so code in it still sees the dialog showing.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void initListener() {
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Returns this so the listener can be set inline, for example new CenterBrPriDialog(context,
     * theme).setOnCheckListener(listener).show().
     */
    public CenterBrPriDialog setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
        return this;
    }



    /**
     * 宽度铺满屏幕，居中显示
     */
    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The full display width in pixels. Height and other attributes stay as the window
            // already had them.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }


    }
}
