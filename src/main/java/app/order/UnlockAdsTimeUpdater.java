/*
 * Runnable carrying one countdown tick for the ad unlock timer. It writes the remaining time to
 * the unlockAdsTime label, and once the time is zero or below it asks the view's action handler to
 * unlock.
 */
package app.order;

import android.text.TextUtils;

import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import ui.order.unlock.UnlockActionHandler;

public final class UnlockAdsTimeUpdater implements Runnable {
    public final UnlockChapterWhiteView view;
    public final Long remainingTime;
    public final String bookType;

    public UnlockAdsTimeUpdater(UnlockChapterWhiteView view, Long remainingTime, String bookType) {
        this.view = view;
        this.remainingTime = remainingTime;
        this.bookType = bookType;
    }

    @Override
    public final void run() {
        Long time = remainingTime;
        // Unboxing means a null time throws NullPointerException. A tick of 0 sends the unlock
        // request and still shows formatCountdown(0) on the label.
        if (time <= 0L) {
            // Auto-subscribe only applies to non-book unlocks
            boolean autoSub = !TextUtils.equals(bookType, "BOOK") ? view.binding.chapterUnlockView.getSelectAutoSub() : false;
            ((UnlockActionHandler) view.actionListener).requestUnlock(autoSub, false, true);
        }
        view.binding.unlockAdsTime.setText(TimeUtils.formatCountdown(time.longValue()));
    }
}
