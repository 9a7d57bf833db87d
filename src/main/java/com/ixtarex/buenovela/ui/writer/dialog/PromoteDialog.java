/*
 * Shows a centered, full-width notice with a title, two description lines and a closing button,
 * all filled from one newline-separated string through setContent. initData binds the four text
 * views, and initListener makes the button dismiss the dialog. setContent must be called after
 * initData has bound the views.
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

public class PromoteDialog extends BaseDialog {
    public TextView titleView, desc1View,desc2View,buttonView;
    public PromoteDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_writer_promote_tip_center);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        desc1View = findViewById(R.id.tvDesc1);
        desc2View = findViewById(R.id.tvDesc2);
        buttonView = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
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
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)){
            return;
        }

        try {
            String string = content;
            // The content is split on the newline character. String.split drops trailing empty
            // parts, so content made only of newlines yields an empty array. split[0] then throws,
            // and the catch below leaves every view unchanged.
            String[] split = string.split("\\n");
            String title = split[0];
            // Content with a single line has no first description.
            String desc1 = split.length > 1 ? split[1] : "";

            String desc2 = "";
            // Every line from the third onward is joined with newlines: lines A, B, C and D give
            // title A, desc1 B, and desc2 with C and D on two lines. While desc2 is still empty no
            // newline is added, so an empty third line is dropped.
            for (int i = 0; i < split.length; i++) {
                if (i > 1) {
                    if (TextUtils.isEmpty(desc2)) {
                        desc2+=split[i];
                    }else{
                        desc2+="\n"+split[i];
                    }
                }
            }
            // Empty parts keep whatever text the layout already shows.
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
            if (!TextUtils.isEmpty(desc1)){
                desc1View.setText(desc1);
            }

            if (!TextUtils.isEmpty(desc2)){
                desc2View.setText(desc2);
            }
        } catch (Exception e) {
        }
    }
}
