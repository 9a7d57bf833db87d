/*
 * Click handler on the note header that opens the author page for the view's authorId, then
 * reports the click to SensorsData tracking.
 */
package reader.listeners;

import android.app.Activity;
import android.view.View;

import app.util4.Navigator;

import com.ixtarex.buenovela.view.reader.ReaderNoteTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class NoteTopClickListener implements View.OnClickListener {

    public final ReaderNoteTopView topView;

    public NoteTopClickListener(ReaderNoteTopView topView) {
        this.topView = topView;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        final ReaderNoteTopView view = this.topView;
        // The cast requires the header view's context to be an Activity; any other context throws
        // ClassCastException.
        Navigator.openAuthorPage((Activity) view.getContext(), view.authorId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
