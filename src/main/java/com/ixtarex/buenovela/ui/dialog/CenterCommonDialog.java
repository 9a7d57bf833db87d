/*
 * A confirm/cancel dialog, centred on screen and built from one of two layouts chosen by a type
 * number. Callers fill the title, description and both button labels through showWithContent,
 * which also shows the dialog. An optional OnCheckListener hears which button was pressed. The
 * view fields are found in initData and used by initListener and the styling setters, so those
 * need initData to have run first.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CenterCommonDialog extends BaseDialog {

    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public TextView cancelButton;
    public OnCheckListener listener;
    public int dialogType;

    public CenterCommonDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_center);
    }

    /**
     * dialogType 0 uses dialog_center and 1 uses dialog_center02. Both layouts must provide the
     * tvTitle, tvDesc, tvBtn and tvCancel ids looked up in initData, because initListener calls
     * setOnClickListener on the two buttons.
     */
    public CenterCommonDialog(@NonNull Context context, String page, int dialogType) {
        super(context, page);
        this.dialogType = dialogType;
        if (dialogType == 0) {
            setContentView(R.layout.dialog_center);
        } else if (dialogType == 1) {
            setContentView(R.layout.dialog_center02);
        }
    }


    @Override
    public void initData() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
    }

    @Override
    public void initListener() {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        // With no listener set, either button just closes the dialog.
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void fitWindowToScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);

            // Set to full screen width
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The width is the display width in pixels, so the window spans the screen while the
            // gravity keeps it vertically centred.
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
        }
    }

    public void setDescPopRegularStyle() {
        TextViewUtils.setPopRegularStyle(descText);
    }

    public void setDescTextSize() {
        // Plain setTextSize takes scaled pixels, so this is 13sp.
        descText.setTextSize(13);
    }

    public void setCancelTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setConfirmTextColor(int color) {
        confirmButton.setTextColor(color);
    }

    /**
     * Each text goes through TextViewUtils.setText before show(), so the labels are in place when
     * the dialog appears.
     */
    public void showWithContent(String title, String desc, String confirm, String cancel) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmButton, confirm);
        TextViewUtils.setText(cancelButton, cancel);
        show();
    }

    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }
}
