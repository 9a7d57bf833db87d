/*
 * Handles a click on the writer age layout by showing a tip dialog on the owning
 * CreateBookInfoActivity. It first clears focus from the form's text field, then builds the dialog
 * from two string resources. Without a listener, only the click tracking runs.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AgeLayoutClickListener implements View.OnClickListener {
    public final WriterAgeLayout ageLayout;

    public AgeLayoutClickListener(WriterAgeLayout ageLayout) {
        this.ageLayout = ageLayout;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        WriterAgeLayout self = ageLayout;
        WriterAgeLayout.WriterAgeListener callback = self.listener;
        if (callback != null) {
            CreateBookInfoActivity.CreateBookAgeCallback ageCallback = (CreateBookInfoActivity.CreateBookAgeCallback) callback;
            int defaultFlag = CreateBookInfoActivity.DEFAULT_FLAG;
            CreateBookInfoActivity activity = ageCallback.activity;
            // Focus is cleared first so the text field no longer holds it while the dialog is
            // shown.
            activity.binding.editText.clearFocus();
            String tip1 = activity.getResources().getString(2131953450);
            String tip2 = activity.getResources().getString(2131953430);
            activity.showTipDialog(tip1,tip2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
