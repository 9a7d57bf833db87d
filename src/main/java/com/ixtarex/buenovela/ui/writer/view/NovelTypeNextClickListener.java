/*
 * Opens the novel-type picker on the second create-book screen when the novel type view has a
 * listener. The listener must be a CreateBookNovelTypeCallback, and its activity's
 * showNovelTypePicker does the work.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity.CreateBookNovelTypeCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class NovelTypeNextClickListener implements View.OnClickListener {
    public final NovelTypeView novelTypeView;

    public NovelTypeNextClickListener(NovelTypeView novelTypeView) {
        this.novelTypeView = novelTypeView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        NovelTypeView.NovelTypeListener listener = this.novelTypeView.listener;
        if (listener != null) {
            // Any other listener type makes this cast throw.
            CreateBookNovelTypeCallback createBookNovelTypeCallback = (CreateBookNovelTypeCallback) listener;
            createBookNovelTypeCallback.getClass();
            int value = CreateBookInfoNextActivity.defaultValue;
            createBookNovelTypeCallback.activity.showNovelTypePicker();
        }
        // Tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
