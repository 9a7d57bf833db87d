/*
 * Handles a click on a book auto-unlock row. When the row holds a book, it queues a PanelRunnable
 * with code 2 on the background pool. Every click, with or without a book, is reported to the
 * Sensors Data auto-track helper.
 */
package app.clicklisteners;

import android.view.View;

import app.network.ThreadPools;
import com.ixtarex.buenovela.view.wallet.BookAutoUnlockItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import util.runnable.PanelRunnable;

public final class BookAutoUnlockClickListener implements View.OnClickListener {
    public final BookAutoUnlockItemView view;
    public BookAutoUnlockClickListener(BookAutoUnlockItemView view) {
        this.view=view;
    }

    @Override
    public final void onClick(View view) {
        BookAutoUnlockItemView picker = this.view;
        // With no book bound, the click is only tracked and no background work is queued.
        if (picker.book == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ThreadPools.executeBackground(new PanelRunnable(picker, 2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
