/*
 * Guards the chapter-end note entry. Until signing has been checked, it only shows a toast.
 * Otherwise it runs the supplied action, logs an event and opens a new CreateChapterActivity. That
 * activity receives the current one's book, channel, bottom note and page type, with
 * forceBottomNote set, and its result returns to the current activity under request code 200.
 */
package app.contest;

import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import toast.ToastUtils;

public final class WritingNoteClickListener implements View.OnClickListener {
    public final WritingSettingView view;
    public final View.OnClickListener action;

    public WritingNoteClickListener(WritingSettingView view, View.OnClickListener action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // This path starts nothing and does not run the supplied action.
        if (!view.signingChecked) {
            ToastUtils.show(0, 0, view.getContext().getString(R.string.check_signing_first));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            // The supplied action runs before the log entry and before the new screen starts.
            action.onClick(v);
            // Logged through the create-chapter-fail event with a label, adding the book id when a
            // book is set.
            EventLogger.logCreateChapterFail("setCheckSigningWriteNote", view.book != null ? "bookBean.bookId : " + view.book.bookId : "bookBean is null.");
            Intent intent = new Intent(view.getContext(), CreateChapterActivity.class);
            intent.putExtra("bookBean", view.book);
            // The key is spelled channalPos, and the receiving activity must read that exact key.
            intent.putExtra("channalPos", ((CreateChapterActivity) view.getContext()).channel);
            intent.putExtra("bottomNoteContent", ((CreateChapterActivity) view.getContext()).bottomNote);
            intent.putExtra("forceBottomNote", true);
            intent.putExtra("pageType", ((CreateChapterActivity) view.getContext()).pageType);
            ((CreateChapterActivity) view.getContext()).startActivityForResult(intent, 200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
