/*
 * Handles taps on the rating control in the book detail header by showing the chapter dialog of
 * the activity held by the listener, which is cast to BookDetailRatingListener. With a null
 * listener, only the click is tracked.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailRatingListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class RatingLayoutClickListener implements View.OnClickListener {
    public final BookDetailTopView.RatingLayoutListener listener;

    public RatingLayoutClickListener(final BookDetailTopView.RatingLayoutListener b) {
        super();
        this.listener = b;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View view) {
        // The empty listener interface is cast to its concrete type to reach the activity.
        if (this.listener != null) {
            ((BookDetailRatingListener)this.listener).activity.showChapterDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
