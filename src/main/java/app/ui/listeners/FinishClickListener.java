package app.ui.listeners;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Closes the secondary activity (position 0) or the rank list activity (any other position).
 */
public final class FinishClickListener implements View.OnClickListener {
    public final int position;
    public final BaseActivity activity;

    public FinishClickListener(BaseActivity baseActivity, int position) {
        this.position = position;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 requires the activity to be a NewSecondaryActivity and any other position a
        // SyveTraRankListActivity. A mismatched pair throws ClassCastException on the cast.
        switch (this.position) {
            case 0:
                NewSecondaryActivity secondaryActivity = (NewSecondaryActivity) this.activity;
                int initialPage = NewSecondaryActivity.INITIAL_PAGE;
                secondaryActivity.finish();
                // The click is reported to the analytics helper after the activity has been asked
                // to finish.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                SyveTraRankListActivity rankListActivity = (SyveTraRankListActivity) this.activity;
                int defaultPos = SyveTraRankListActivity.DEFAULT_POS;
                rankListActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
