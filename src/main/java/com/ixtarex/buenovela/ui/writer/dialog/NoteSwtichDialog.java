/*
 * Shows a centered, full-width confirm/cancel dialog from the dialog_note_switch layout, and
 * callers can set its subtitle and tip text. initData binds the text views and the two buttons.
 * initListener then gives the cancel button a default handler. Callers attach their own handlers
 * through setConfirmListener or setCancelListener; each wrapper runs the caller's listener, closes
 * the dialog and then records the click with the Sensors Data helper. The button setters need
 * initData to have run first, because they use the buttons without a null check.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NoteSwtichDialog extends BaseDialog {
    public TextView titleView, subTitleView, tipTitleView;
    public SuperButton cancelButton;
    public SuperButton confirmButton;
    public Context context;

    public NoteSwtichDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_note_switch);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.subTitle);
        tipTitleView = findViewById(R.id.tipTitle);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void initListener() {
        // This default cancel handler only records the click. The wrapper built by
        // setCancelListener dismisses the dialog after it runs, so cancel closes the dialog even
        // when no caller sets a listener.
        setCancelListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is the full display width in pixels, and the height is left as the layout
            // sets it.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void show() {
        super.show();

    }

    public void setSubTitle(String subTitle) {
        // The call is skipped while initData has not yet bound the view.
        if (subTitleView != null) {
            subTitleView.setText(subTitle);
        }
    }

    public void setTipTitle(String tipTitle) {
        if (tipTitleView != null) {
            tipTitleView.setText(tipTitle);
        }
    }

    public void setConfirmListener(View.OnClickListener onClickListener) {
        // This replaces any earlier click listener on the button. The caller's listener runs
        // before dismiss, so it runs while the dialog is still showing.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
