package action;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A screen's click listener by kind. Kind 1, the back button of SyveTraRankListActivity: closes the
 * screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ((Activity) target).finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
