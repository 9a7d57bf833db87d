/*
 * Handles a tap on the language selector of the create-book form by handing it to the activity
 * behind the listener. The activity clears focus from its text field and opens a tip dialog whose
 * title and message come from string resources. No language value is changed here.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity.CreateBookLanguageCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final LanguageSelectView languageSelectView;

    public LanguageSelectClickListener(LanguageSelectView languageSelectView) {
        this.languageSelectView = languageSelectView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        LanguageSelectView.LanguageSelectListener listener = this.languageSelectView.listener;
        if (listener != null) {
            // The listener must be a CreateBookLanguageCallback, otherwise this cast throws; its
            // activity field is the form screen.
            CreateBookLanguageCallback createBookLanguageCallback = (CreateBookLanguageCallback) listener;
            createBookLanguageCallback.getClass();
            int flag = CreateBookInfoActivity.DEFAULT_FLAG;
            CreateBookInfoActivity createBookInfoActivity = createBookLanguageCallback.activity;
            ((ActivityCreateBookInfoBinding) createBookInfoActivity.binding).editText.clearFocus();
            // Both strings are read from the activity's resources at tap time, so they follow the
            // current configuration and locale.
            createBookInfoActivity.showTipDialog(createBookInfoActivity.getResources().getString(2131953442), createBookInfoActivity.getResources().getString(2131953444));
        }
        // Tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
