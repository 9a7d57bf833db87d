/*
 * Connects the first-ad unlock dialog to the unlock activity's view and to event logging. Close,
 * hide and cancel each tell the unlock view that the ad dialog was dismissed, and confirm tells it
 * the dialog was confirmed. The extra named methods forward to these. Show and confirm both log
 * event admfjstc with action 1 or 2, plus the book and chapter ids.
 */
package ui.order.unlock;

import androidx.databinding.ViewDataBinding;

import app.analytics.EventLogger;

import app.tasks.MapBuilder;

import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBinding;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;

import java.util.HashMap;
import java.util.HashSet;

import listener.DialogListener;

import app.util4.ClickThrottle;

public final class UnlockDialogListener implements DialogListener {
    public final WhiteUnlockChapterActivity activity;

    public UnlockDialogListener(WhiteUnlockChapterActivity whiteUnlockChapterActivity) {
        this.activity = whiteUnlockChapterActivity;
    }

    @Override
    public final void onClose() {
        int i = WhiteUnlockChapterActivity.DEFAULT_ACTION_CODE;
        ViewDataBinding binding = this.activity.binding;
        // When the binding is null the view is not told, and nothing else happens.
        if (binding != null) {
            ((ActivityUnlockChapterWhiteBinding) binding).unlockChapterView.onAdDialogDismissed();
        }
    }

    @Override
    public final void onHide() {
        int i = WhiteUnlockChapterActivity.DEFAULT_ACTION_CODE;
        ViewDataBinding binding = this.activity.binding;
        if (binding != null) {
            ((ActivityUnlockChapterWhiteBinding) binding).unlockChapterView.onAdDialogDismissed();
        }
    }

    @Override
    public final void onCancel() {
        int i = WhiteUnlockChapterActivity.DEFAULT_ACTION_CODE;
        ViewDataBinding binding = this.activity.binding;
        if (binding != null) {
            ((ActivityUnlockChapterWhiteBinding) binding).unlockChapterView.onAdDialogDismissed();
        }
    }

    /** onCancel under the name the unlock dialog's cancel listener calls. */
    public final void onDialogCanceled() {
        onCancel();
    }

    /** The first-ad unlock dialog's confirm, which starts the ad: onConfirm. */
    public final void loadingAd() {
        onConfirm();
    }

    /** The first-ad unlock dialog closed or cancelled: onCancel. */
    public final void unLock() {
        onCancel();
    }

    /** The first-ad unlock dialog left with back: onClose. */
    public final void onBackPressed() {
        onClose();
    }

    @Override
    public final void onConfirm() {
        // Ignore repeated taps
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int i = WhiteUnlockChapterActivity.DEFAULT_ACTION_CODE;
        WhiteUnlockChapterActivity host = this.activity;
        ViewDataBinding binding = host.binding;
        if (binding != null) {
            ((ActivityUnlockChapterWhiteBinding) binding).unlockChapterView.onAdDialogConfirmed();
        }
        // The log needs the chapter id, so with no chapter the view is still notified but nothing
        // is logged.
        if (host.chapter != null) {
            String bookId = host.bookId;
            // The id becomes a string by concatenation; for example, chapter id 42 gives "42".
            String chapterId = "" + host.chapter.id;
            HashSet<Integer> set = EventLogger.eventIds;
            HashMap map = MapBuilder.of("action", "2", "book_id", bookId);
            map.put("chapter_id", chapterId);
            EventLogger.logEvent("admfjstc", map);
        }
    }

    @Override
    public final void onShow() {
        WhiteUnlockChapterActivity host = this.activity;
        // onShow has no throttle check, so each show with a chapter set is logged.
        if (host.chapter != null) {
            String bookId = host.bookId;
            String chapterId = "" + host.chapter.id;
            HashSet<Integer> set = EventLogger.eventIds;
            HashMap map = MapBuilder.of("action", "1", "book_id", bookId);
            map.put("chapter_id", chapterId);
            EventLogger.logEvent("admfjstc", map);
        }
    }
}
