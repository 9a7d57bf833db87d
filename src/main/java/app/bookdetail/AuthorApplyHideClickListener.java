/*
 * Click handler that hides the author-application row and its icon in the book detail header, then
 * reports the click to the Sensors analytics helper.
 */
package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AuthorApplyHideClickListener implements View.OnClickListener {
    public final BookDetailTopView topView;

    public AuthorApplyHideClickListener(BookDetailTopView topView) {
        this.topView = topView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BookDetailTopView view = this.topView;
        // Both views are hidden together, and AuthorApplyToggleClickListener shows them together,
        // so the row and icon stay in step.
        view.binding.relAuthorApply.setVisibility(View.GONE);
        view.binding.authorApplyIcon.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
