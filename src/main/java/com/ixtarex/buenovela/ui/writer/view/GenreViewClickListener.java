/*
 * Handles a tap on a GenreView row. If the row has a listener, that listener is treated as the
 * create-book screen's genre-select listener, and that screen's genre picker is opened. The click
 * is passed to the analytics click tracker whether or not a listener was set.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity.GenreSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class GenreViewClickListener implements View.OnClickListener{
    public final GenreView genreView;

    public GenreViewClickListener(GenreView genreView) {
        this.genreView = genreView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        GenreView.GenreListener genreListener = this.genreView.genreListener;
        if (genreListener != null) {
            // The cast requires the stored listener to be a GenreSelectListener; any other
            // GenreListener implementation throws ClassCastException here.
            GenreSelectListener genreSelectListener = (GenreSelectListener) genreListener;
            int i = CreateBookInfoNextActivity.defaultValue;
            CreateBookInfoNextActivity createBookInfoNextActivity = genreSelectListener.activity;
            createBookInfoNextActivity.showGenrePicker();
        }
        // This runs outside the null check, so every click is tracked, even one that opens
        // nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
