/*
 * Click handler that starts a chapter unlock from a ChapterUnlockView. It passes along whether the
 * view's auto-order toggle is selected, then records the click with Sensors Data.
 */
package app.order;

import android.view.View;

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity.WhiteUnlockListener;
import com.ixtarex.buenovela.view.order.ChapterUnlockView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterAutoOrderClickListener implements View.OnClickListener {
    public final ChapterUnlockView view;
    public final UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener;

    public ChapterAutoOrderClickListener(ChapterUnlockView view, UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The toggle state is read at click time, not when the listener is built. The listener
        // must be a WhiteUnlockListener or the next cast fails.
        boolean selected = view.binding.selectAutoOrder.isSelected();
        ((WhiteUnlockListener) listener).onUnlock(selected);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
