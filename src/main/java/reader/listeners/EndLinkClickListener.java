/*
 * Click handler that asks the end-of-chapter link view to open its link, then reports the click to
 * SensorsData auto tracking.
 */
package reader.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.reader.ReaderEndLinkView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EndLinkClickListener implements View.OnClickListener {

    public final ReaderEndLinkView linkView;

    public EndLinkClickListener(ReaderEndLinkView linkView) {
        this.linkView = linkView;
    }

    @Override
    public void onClick(View v) {
        linkView.openLink();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
