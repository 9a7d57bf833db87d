/*
 * Shows a centered, full-width tip with a title, a description and a button that closes it.
 * initData binds the three text views, and initListener attaches the dismiss handler to the
 * button. setTitleText and setDesc then change the text; they need initData to have run, because
 * they use the views without a null check.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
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

public class TipsDialog extends BaseDialog {
    public TextView titleView, descView, buttonView;

    public TipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_writer_tip_center);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        buttonView = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The button only closes the dialog and records the click; callers get no
                // callback.
                dismiss();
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
            // The width is the full display width, and the height stays as the layout defines it.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    public void setTitleText(String title) {
        // Null or empty text is ignored, so the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }
}
