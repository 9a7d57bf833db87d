/*
 * Handles the chapter list's confirm dialog. Confirming marks bulkConfirmed, runs the supplied
 * action and reports the confirmation to two analytics channels. Cancelling stores false under the
 * preference key "sp.grade.promission".
 */
package app.author;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.dialog.ConfirmDialog;
import app.util4.UserPrefs;

public final class ChapterLoginCallback implements ConfirmDialog.ConfirmListener {

    public final ChapterListActivity activity;
    public final Runnable loginAction;

    public ChapterLoginCallback(ChapterListActivity activity, Runnable loginAction) {
        this.activity = activity;
        this.loginAction = loginAction;
    }

    @Override
    public void onConfirm() {
        ChapterListActivity a = activity;
        // Set before loginAction runs, so the action already sees the confirmed state.
        a.bulkConfirmed = true;
        loginAction.run();
        BigDataReporter.getInstance().report("sjxq", "plqr", a.bookId, null);
        String str;
        // The SensorLog event needs the book's length type, so it is sent only when book is
        // non-null; the BigDataReporter call above goes out regardless.
        if (activity.book != null) {
            HashMap<String, Object> params = new HashMap<>();
            ChapterListActivity b = activity;
            params.put("lengthType", b.book.getLengthType());
            ChapterListActivity c = activity;
            str = c.bookId;
            params.put("bid", str);
            SensorLog.getInstance().logEvent("xqplqr", params);
        }
    }

    @Override
    public void cancel() {
        UserPrefs.setBoolean("sp.grade.promission", false);
    }
}
