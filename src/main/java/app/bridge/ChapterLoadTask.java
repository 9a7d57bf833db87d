/*
 * Runnable that runs one of three jobs by kind. Kind 0 passes the target to Ik.a. Kind 1 looks up
 * chapter info for a ShortPayToRetainDialogActivity and stores it on that activity. Any other kind
 * handles the review prompt for a MainActivity, showing it now when that screen is on top and
 * otherwise marking it pending.
 */
package app.bridge;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.inmobi.media.Ik;

import app.util4.InAppReview;
import app.util4.UserPrefs;

import app.viewmodel.NoopObserver;
import app.network.BookApi;

public final class ChapterLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ChapterLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Ik.a((Ik) target);
                return;
            case 1:
                ChapterManager chapterInstance = DBUtils.getChapterInstance();
                ShortPayToRetainDialogActivity activity = (ShortPayToRetainDialogActivity) target;
                // Uses the activity's pageSource and chapterId as the lookup key, so both must be
                // set before this task runs.
                activity.chapter = chapterInstance.findChapterInfo(activity.pageSource, activity.chapterId);
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                // getClass() here only throws NullPointerException when the target is null, before
                // any other step.
                mainActivity.getClass();
                // Only act right away when the main screen is the top activity.
                if (BaseActivity.activeTags.size() > 0 && BaseActivity.activeTags.get(BaseActivity.activeTags.size() - 1).equals(mainActivity.getTagName())) {
                    InAppReview.launchReview(mainActivity);
                    BookApi.getInstance().fetchImportBooks(new NoopObserver());
                    MainActivity.logGooglePraiseShow();
                    return;
                }
                // When no tags exist or another screen is on top, the prompt waits behind the
                // pending flag and the stored dialog preference is cleared.
                mainActivity.googlePraisePending = true;
                UserPrefs.setGooglePraiseDialog(false);
                return;
        }
    }
}
