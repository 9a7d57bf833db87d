/*
 * Hides the contest filter menu when the attached view is clicked, then reports the click to the
 * analytics auto-track helper.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ContestFilterMenu;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ContestFilterClickListener2 implements View.OnClickListener {
    public final ContestFilterMenu view;

    public ContestFilterClickListener2(ContestFilterMenu view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE, so the menu also gives up its layout space.
        view.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
