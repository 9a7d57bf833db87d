/*
 * Opens the author page when the author card is tapped, finding the hosting BookDetailActivity
 * through the wrapped author listener.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailAuthorListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class AuthorPageClickListener implements View.OnClickListener {
    public final BookDetailAuthorInfoView view;

    public AuthorPageClickListener(BookDetailAuthorInfoView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Nothing navigates unless a listener was set through
        // DetailPanelView.setAuthorLayoutListener and it wraps a non-null listener; the click is
        // still reported to analytics either way.
        if (view.detailAuthorViewListener != null) {
            DetailPanelView.AuthorLayoutListener listener = ((AuthorLayoutListenerWrapper) view.detailAuthorViewListener).listener;
            if (listener != null) {
                // The cast requires the wrapped listener to be a BookDetailAuthorListener.
                BookDetailActivity activity = ((BookDetailAuthorListener) listener).this$0;
                // Uses the activity's authorId, which may differ from the view's authorId
                // set by showAuthorInfo.
                Navigator.openAuthorPage(activity, activity.authorId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
