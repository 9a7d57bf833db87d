/*
 * Handles a click on the signing check setting. When signing is already checked and the activity's
 * status is nonzero, it only shows an already-published toast. In every other case it builds a new
 * confirm dialog with the signing tips text and a DeleteConfirmListener that wraps this view and
 * the passed click listener.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;
import com.ixtarex.buenovela.ui.writer.view.DeleteConfirmListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.MainConfirmDialog;
import toast.ToastUtils;

public final class WritingSettingClickListener implements View.OnClickListener {
    public final WritingSettingView view;
    public final View.OnClickListener clickListener;

    public WritingSettingClickListener(WritingSettingView view, View.OnClickListener clickListener) {
        this.view = view;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // When signingChecked is false the status is never read, so the dialog opens whatever the
        // status is.
        if (view.signingChecked && ((CreateChapterActivity) view.getContext()).status != 0) {
            ToastUtils.show(0, 0, view.getContext().getString(R.string.already_published));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // A new dialog is created on every click, and the page name is given both to the
        // constructor and to the field.
        MainConfirmDialog dialog = new MainConfirmDialog(view.getContext(), "WritingSettingView");
        dialog.pageName = "WritingSettingView";
        // The passed click listener is not run here; it only reaches the DeleteConfirmListener.
        dialog.listener = new DeleteConfirmListener(view, clickListener);
        dialog.showTexts("", view.getContext().getString(R.string.check_signing_tips), view.getContext().getString(R.string.confirm), view.getContext().getString(R.string.cancel));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
