/*
 * Serves two click targets chosen by mode: 0 closes the end-of-book recommendation activity, and
 * any other mode toggles the chapter-end note switch of a WritingSettingView. The toggle writes
 * the switch state into the hosting CreateChapterActivity as chapterType, 1 for on and 0 for off.
 * Depending on channel, pageType and the chapter's review status, it may also show or hide the
 * chapter-end note, re-enable the next button, or refuse with a toast. Every path reports the
 * click to the analytics tracker once before returning.
 */
package app.reader;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateChapterBinding;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import toast.ToastUtils;
import app.util4.ClickThrottle;

public final class WritingSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public WritingSettingClickListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                int i = ReaderEndRecommendActivity.STATE_DEFAULT;
                ((ReaderEndRecommendActivity) callback).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                int defaultMode = WritingSettingView.DEFAULT_MODE;
                // The view's context is cast to CreateChapterActivity in the branches below, so
                // the view must sit inside that activity.
                WritingSettingView writingSettingView = (WritingSettingView) callback;
                writingSettingView.getClass();
                // A throttled repeat click, or a view without a binding, changes nothing and is
                // only reported.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (writingSettingView.binding == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (((CreateChapterActivity) writingSettingView.getContext()).channel != 1) {
                    writingSettingView.binding.noteSwitch.setChecked(!writingSettingView.binding.noteSwitch.isChecked());
                    ((CreateChapterActivity) writingSettingView.getContext()).chapterType = writingSettingView.binding.noteSwitch.isChecked() ? 1 : 0;
                    if (((CreateChapterActivity) writingSettingView.getContext()).channel != 1) {
                        writingSettingView.binding.chapterEndNote.setVisibility(!writingSettingView.binding.noteSwitch.isChecked() ? 0 : 8);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (((CreateChapterActivity) writingSettingView.getContext()).pageType == 0) {
                    writingSettingView.binding.noteSwitch.setChecked(!writingSettingView.binding.noteSwitch.isChecked());
                    ((CreateChapterActivity) writingSettingView.getContext()).chapterType = writingSettingView.binding.noteSwitch.isChecked() ? 1 : 0;
                    writingSettingView.binding.chapterEndNote.setVisibility(true ^ writingSettingView.binding.noteSwitch.isChecked() ? 0 : 8);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (writingSettingView.chapterInfo.getCheckInfo() == null || !("UNCHECK".equals(writingSettingView.chapterInfo.getCheckInfo().getCheckStatus()) || "CHECKING".equals(writingSettingView.chapterInfo.getCheckInfo().getCheckStatus()))) {
                    // Turning the switch off while the chapter type is 1 re-enables the next
                    // button first. This branch does not update chapterEndNote.
                    if (writingSettingView.chapterInfo.getType() == 1 && writingSettingView.binding.noteSwitch.isChecked()) {
                        BaseActivity context = (CreateChapterActivity) writingSettingView.getContext();
                        ((ActivityCreateChapterBinding) context.binding).nextImg.setEnabled(true);
                        ((ActivityCreateChapterBinding) context.binding).nextImg.setImageResource(2131231693);
                    }
                    // The switch flips only after the next-button check above, which reads the
                    // state from before the flip.
                    writingSettingView.binding.noteSwitch.setChecked(!writingSettingView.binding.noteSwitch.isChecked());
                    ((CreateChapterActivity) writingSettingView.getContext()).chapterType = writingSettingView.binding.noteSwitch.isChecked() ? 1 : 0;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // the chapter is still under review
                    ToastUtils.show(0, 0, writingSettingView.getContext().getString(2131952776));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
