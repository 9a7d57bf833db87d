/*
 * Does nothing on click except record it with the analytics helper's trackViewOnClick.
 */
package app.author;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
