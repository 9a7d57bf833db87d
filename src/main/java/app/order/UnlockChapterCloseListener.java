/*
 * Click handler that closes the unlock flow by calling exit(false) on the held listener, then
 * reports the click to the auto-tracker. The listener must be WhiteUnlockChapterActivity's
 * ChapterListener, or the cast throws ClassCastException. No retain-ad check or click event is
 * made on this path.
 */
package app.order;

import android.view.View;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.view.order.BookUnlockView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UnlockChapterCloseListener implements View.OnClickListener {
    public final UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener;

    public UnlockChapterCloseListener(UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        this.listener = listener;
    }

  @Override
  public final void onClick(View view) {
    int defaultState = BookUnlockView.DEFAULT_STATE;
    WhiteUnlockChapterActivity.ChapterListener chapterListener = (WhiteUnlockChapterActivity.ChapterListener) listener;
    chapterListener.exit(false);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
