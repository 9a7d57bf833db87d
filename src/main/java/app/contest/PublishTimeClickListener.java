/*
 * Opens a bottom sheet with a time picker for choosing when a chapter is published. The dialog and
 * picker are built on the first click and kept on the WritingReleaseView. Later clicks only reset
 * the picker's starting time and show the same dialog. The picked time comes back through
 * PublishCallback, which writes the activity's publishTime that this class reads.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.TimerPickerView;
import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.TrackedBottomSheetDialog;
import app.util4.ClickThrottle;

public final class PublishTimeClickListener implements View.OnClickListener {
    public final WritingReleaseView view;

    public PublishTimeClickListener(WritingReleaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat click opens nothing but is still tracked.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (view.callback == null) {
            // callback also marks whether the dialog exists. timePicker is set together with it,
            // and the else branch relies on that.
            view.callback = new TrackedBottomSheetDialog(view.getContext());
            view.timePicker = new TimerPickerView(view.getContext());
            view.callback.setContentView(view.timePicker);
            view.timePicker.setTimerDoneListenher(new PublishCallback(view));
            long defDate = ((CreateChapterActivity) view.getContext()).publishTime;
            // 0 means no publish time has been chosen yet. For example, with no time chosen, the
            // picker starts at the current time plus 900000 ms.
            if (defDate == 0) {
                defDate = System.currentTimeMillis();
            }
            // first opening starts 15 minutes after the chosen or current time
            view.timePicker.initPickers(defDate + 60 * 15 * 1000);
        } else {
            // Later openings start at the stored publishTime exactly, with no offset; while no time
            // has been chosen they start 15 minutes after the current time.
            long defDate = ((CreateChapterActivity) view.getContext()).publishTime;
            view.timePicker.initPickers(defDate == 0 ? System.currentTimeMillis() + 60 * 15 * 1000 : defDate);
        }
        view.callback.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
