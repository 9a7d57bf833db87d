/*
 * Handles a tap on one recommended book's shelf button. It acts only while the button shows the
 * add-to-shelf string: it logs a book action and queues AddBookAndPreloadRunnable, which reads
 * this listener's book field.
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

public final class BookClickListener implements View.OnClickListener {
    public final ReaderVerticalEndRecommendBookViewStyle1 owner;
    public final TextView button;
    public final Book book;

    public BookClickListener(ReaderVerticalEndRecommendBookViewStyle1 owner, TextView button, Book book) {
        this.owner = owner;
        this.button = button;
        this.book = book;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The displayed text is the only state check here. Once applyButtonStyle has posted the
        // added string, further taps skip the add and only reach the tracking call below.
        if (TextUtils.equals(this.button.getText(), this.owner.getResources().getString(R.string.ydq_add_to_shelf))) {
            EventLogger.logBookAction("2", this.book.getBookId(), "0");
            ThreadPools.executeTask(new AddBookAndPreloadRunnable(this));
        }
        // Click tracking runs on every tap, whether or not the book was added.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
