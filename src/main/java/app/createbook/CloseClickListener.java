/*
 * Closes the next-step book-creation activity when the attached view is clicked, then passes the
 * view to the Sensors Data click tracker.
 */
package app.createbook;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {
    public final CreateBookInfoNextActivity activity;

    public CloseClickListener(CreateBookInfoNextActivity createBookInfoNextActivity) {
        this.activity = createBookInfoNextActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
