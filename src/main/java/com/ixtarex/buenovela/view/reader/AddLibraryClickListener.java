/*
 * Handles a tap on an add-to-library button of ReaderHorEndRecommendBookViewStyle1. While the
 * button still shows the add-library text, it logs the action and queues AddLibraryRunnable on a
 * worker thread; every tap is also reported to the Sensors auto-track helper.
 */
package com.ixtarex.buenovela.view.reader;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.analytics.EventLogger;
import app.network.ThreadPools;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.Book;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AddLibraryClickListener implements View.OnClickListener {

    public final ReaderHorEndRecommendBookViewStyle1 style;
    public final TextView view;
    public final Book book;


    public AddLibraryClickListener(ReaderHorEndRecommendBookViewStyle1 style, TextView view, Book book) {
        this.style = style;
        this.view = view;
        this.book = book;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The button text is the only shelf state checked here, and applyButtonStyle sets it, so a
        // button that already shows the added-to-library text does nothing on tap.
        if (TextUtils.equals(view.getText(), style.getResources().getString(R.string.Buenovela_str_bookDetail_addLibrary))) {
            EventLogger.logBookAction("2", book.getBookId(), "1");
            ThreadPools.execute(new AddLibraryRunnable(this));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
