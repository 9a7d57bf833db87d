/*
 * Reports taps on a GenreView to the analytics auto-track helper; the genre listener is only read
 * and null-checked, with none of its own methods invoked.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class GenreClickListener implements View.OnClickListener {
    public final GenreView genreView;

    public GenreClickListener(GenreView genreView) {
        this.genreView = genreView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        GenreView.GenreListener listener = this.genreView.genreListener;
        if (listener != null) {
            listener.getClass();
        }
        // Tracking runs whether or not a genre listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
