/*
 * Click handler that reveals the author-application row and its icon when the row is gone, and
 * always reports the click to analytics.
 */
package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AuthorApplyToggleClickListener implements View.OnClickListener {
    public final BookDetailTopView topView;

    public AuthorApplyToggleClickListener(BookDetailTopView topView) {
        this.topView = topView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BookDetailTopView view = this.topView;
        // Only the row's visibility is checked and the icon is assumed to follow it; a row that is
        // INVISIBLE rather than GONE is not shown, and a click never hides the pair.
        if (view.binding.relAuthorApply.getVisibility() == View.GONE) {
            view.binding.relAuthorApply.setVisibility(View.VISIBLE);
            view.binding.authorApplyIcon.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
