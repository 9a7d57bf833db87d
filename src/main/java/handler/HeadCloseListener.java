package handler;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The close button of a header bar (FreeStoreHeadView): hides the whole header.
 */
public final class HeadCloseListener implements View.OnClickListener {
    public final View header;

    public HeadCloseListener(View header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
