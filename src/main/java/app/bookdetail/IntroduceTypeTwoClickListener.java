/*
 * Click handler that toggles the book introduction open or closed and, for a known book id, logs a
 * detail-jump event tagged "2"; IntroduceTypeOneClickListener differs only in its tag.
 */
package app.bookdetail;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.view.detail.BookIntroduceView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class IntroduceTypeTwoClickListener implements View.OnClickListener {
    public final BookIntroduceView introduceView;

    public IntroduceTypeTwoClickListener(BookIntroduceView introduceView) {
        this.introduceView = introduceView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BookIntroduceView introduceView = this.introduceView;
        introduceView.toggleExpand();
        // Logging is skipped for a null or empty bookId, but the expand toggle still happens
        // first.
        if (!TextUtils.isEmpty(introduceView.bookId)) {
            EventLogger.logBookDetailJump(introduceView.lengthType, introduceView.bookId, "2");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
