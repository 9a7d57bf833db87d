package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ShowPopWindowView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.ThreadPools;

public final class PopWindowClickListener implements View.OnClickListener {
    public final ShowPopWindowView view;

    public PopWindowClickListener(ShowPopWindowView view) {
        this.view = view;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The tip timer is stopped on the calling thread. The hide task runs on the main thread, and
        // tipsMode is set to 3 after both calls.
        view.disposeTimer();
        ThreadPools.executeOnMain(new PopWindowHideTask(view));
        view.tipsMode = 3;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
