/*
 * Takes the publish time picked in the time picker, stores it in milliseconds as the
 * CreateChapterActivity's publishTime, shows it in short form on the release view and closes the
 * picker dialog. The switch, view-click and page callbacks of the listener are left empty.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.text.SimpleDateFormat;

import app.listener.ReleaseOptionListener;
import app.util4.ClickThrottle;

public final class PublishCallback implements ReleaseOptionListener {
    public final WritingReleaseView view;

    public PublishCallback(WritingReleaseView view) {
        this.view = view;
    }

    @Override
    public void onTimeSelected(String s) {
        // A throttled repeat call is dropped before any state changes.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (view.binding == null) {
            return;
        }
        // Stays 0 when parsing fails, and 0 is what PublishTimeClickListener reads as no time
        // chosen.
        long time = 0;
        try {
            // Parsed with the year-month-day hour:minute:second pattern in the device's default
            // time zone.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(s)
                    .getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view must sit in a CreateChapterActivity context or this cast throws.
        CreateChapterActivity activity = (CreateChapterActivity) view.getContext();
        activity.publishTime = time;
        view.binding.publishTime.setText(TimeUtils.formatShortDateTime(time));
        if (view.callback != null) {
            view.callback.dismiss();
        }
    }

    @Override
    public void onSwitchChanged(Boolean status) {
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void onPageChanged(int position) {
    }
}
