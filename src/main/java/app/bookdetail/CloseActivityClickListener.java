/*
 * Click handler that closes the screen holding the book detail header and then reports the click
 * to analytics; the header's context must itself be an Activity, since a wrapped context would
 * fail the cast.
 */
package app.bookdetail;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final BookDetailTopView topView;

    public CloseActivityClickListener(BookDetailTopView topView) {
        this.topView = topView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ((Activity) this.topView.getContext()).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
