/*
 * Runnable that hides the unlock view's progress indicator and then requests the unlock through
 * the view's action handler. The auto-subscribe flag comes from the chapter unlock view unless the
 * unlock type is BOOK.
 */
package app.order;

import android.text.TextUtils;

import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import ui.order.unlock.UnlockActionHandler;

public final class UnlockChapterProgressHider implements Runnable {
    public final UnlockChapterWhiteView.UnlockChapterWhiteViewHolderTask holder;

    public UnlockChapterProgressHider(UnlockChapterWhiteView.UnlockChapterWhiteViewHolderTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        UnlockChapterWhiteView view = holder.view;
        // GONE (8) takes the progress out of layout before the request. Its last two arguments are
        // the reverse of the countdown updater's call.
        view.binding.progress.setVisibility(8);
        // Auto-subscribe only applies to non-book unlocks
        boolean autoSub = !TextUtils.equals(view.unlockType, "BOOK") ? view.binding.chapterUnlockView.getSelectAutoSub() : false;
        ((UnlockActionHandler) view.actionListener).requestUnlock(autoSub, true, false);
    }
}
