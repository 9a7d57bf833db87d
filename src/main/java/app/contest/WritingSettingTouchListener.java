/*
 * Decides what a press on the note switch does, based on the activity's channel, pageType and
 * chapterType and the chapter's check status. A press can end in three ways: a check-first or
 * signing-first toast, a shared ConfirmDialog whose title and message match the case, or a flip of
 * the switch with the new chapterType written back to the activity. The dialog is created once and
 * kept on the WritingSettingView, while its confirm button gets a new listener on every press that
 * passes the first check.
 */
package app.contest;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;

import app.popup.ConfirmDialog;
import app.popup.DismissAndRunClickListener;
import app.reader.WritingSettingClickListener;
import toast.ToastUtils;

/**
 * Handles touches on the note switch by toggling it in code. It returns false on every path, and
 * the switch takes no touch itself, so only the press of a tap arrives here.
 */
public final class WritingSettingTouchListener implements View.OnTouchListener {
    public final WritingSettingView view;

    public WritingSettingTouchListener(WritingSettingView view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // the note switch is locked while the check status is unchecked, checking or refused
        if (((CreateChapterActivity) view.getContext()).channel == 1 && ((CreateChapterActivity) view.getContext()).pageType != 0 && (view.chapterInfo.getCheckInfo() != null && ("UNCHECK".equals(view.chapterInfo.getCheckInfo().getCheckStatus()) || "CHECKING".equals(view.chapterInfo.getCheckInfo().getCheckStatus()) || "REFUSE".equals(view.chapterInfo.getCheckInfo().getCheckStatus())))) {
            ToastUtils.show(0, 0, view.getContext().getString(R.string.check_first));
            return false;
        }
        // The dialog is created and given its layout on the first press that gets past the lock,
        // then reused.
        if (view.dialog == null) {
            view.dialog = new ConfirmDialog(view.getContext());
            view.dialog.setContentView(R.layout.note_chapter_dialog);
        }
        // Confirm is wired to dismiss the dialog and run a WritingSettingClickListener built with
        // the value 1. This happens before the signing check, so it also happens on presses that
        // end in a toast.
        view.dialog.confirmButton.setOnClickListener(new DismissAndRunClickListener(view.dialog, new WritingSettingClickListener(view, 1)));
        // Without signing checked, the press only shows a toast and the switch keeps its state.
        if (!view.signingChecked) {
            ToastUtils.show(0, 0, view.getContext().getString(R.string.check_signing_first));
            return false;
        }
        // On channel 0, a chapterType of 0 or 2 brings up the author dialog instead of a flip. Any
        // other chapterType flips the switch.
        if (((CreateChapterActivity) view.getContext()).channel == 0) {
            if (((CreateChapterActivity) view.getContext()).chapterType == 0 || ((CreateChapterActivity) view.getContext()).chapterType == 2) {
                String title = view.getContext().getString(R.string.chapter_author_title);
                TextView titleView = view.dialog.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
                String message = view.getContext().getString(R.string.chapter_fake);
                TextView messageView = view.dialog.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
                view.dialog.show();
            } else {
                // Flipping sets chapterType to 1 when the switch ends checked and 0 otherwise. For
                // example, chapterType 1 with the switch checked becomes unchecked and chapterType
                // 0, and the end note is shown again.
                view.binding.noteSwitch.setChecked(!view.binding.noteSwitch.isChecked());
                ((CreateChapterActivity) view.getContext()).chapterType = view.binding.noteSwitch.isChecked() ? 1 : 0;

                if (((CreateChapterActivity) view.getContext()).channel != 1) {
                    // The end note is hidden while the switch is checked and shown while it is
                    // off.
                    view.binding.chapterEndNote.setVisibility(view.binding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                }
            }
        } else if (((CreateChapterActivity) view.getContext()).channel == 1) {
            // On channel 1, a chapterType 1 chapter on pageType 1 gets the audit-pass dialog
            // instead of a flip.
            if (((CreateChapterActivity) view.getContext()).chapterType == 1 && ((CreateChapterActivity) view.getContext()).pageType == 1) {
                String title = view.getContext().getString(R.string.chapter_auditpass_title);
                TextView titleView = view.dialog.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
                String message = view.getContext().getString(R.string.chapter_auditpass);
                TextView messageView = view.dialog.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
                view.dialog.show();
            } else if (((CreateChapterActivity) view.getContext()).pageType == 0) {
                if (((CreateChapterActivity) view.getContext()).chapterType == 0 || ((CreateChapterActivity) view.getContext()).chapterType == 2) {
                    String title = view.getContext().getString(R.string.chapter_author_title);
                    TextView titleView = view.dialog.titleView;
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                    String message = view.getContext().getString(R.string.chapter_fake);
                    TextView messageView = view.dialog.messageView;
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                    view.dialog.show();
                } else {
                    view.binding.noteSwitch.setChecked(!view.binding.noteSwitch.isChecked());
                    ((CreateChapterActivity) view.getContext()).chapterType = view.binding.noteSwitch.isChecked() ? 1 : 0;
                    view.binding.chapterEndNote.setVisibility(view.binding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                }
            } else {
                if (view.chapterInfo.getCheckInfo() != null && ("UNCHECK".equals(view.chapterInfo.getCheckInfo().getCheckStatus()) || "CHECKING".equals(view.chapterInfo.getCheckInfo().getCheckStatus()))) {
                    ToastUtils.show(0, 0, view.getContext().getString(R.string.check_first));
                    return false;
                }
                // This last path flips the switch and sets chapterType but leaves the end note's
                // visibility unchanged. For example, channel 1, pageType 2 and a passed check
                // status end here.
                view.binding.noteSwitch.setChecked(!view.binding.noteSwitch.isChecked());
                ((CreateChapterActivity) view.getContext()).chapterType = view.binding.noteSwitch.isChecked() ? 1 : 0;
            }
        }
        // The touch is never consumed, so no later event of this tap arrives.
        return false;
    }
}
