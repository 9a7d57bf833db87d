/*
 * Click handler that skips the video of an o_2 controller: it marks the media view skipped, sends
 * the OMID skipped event, releases the media view, calls Buenovela, and finally reports the click
 * to the auto-track helper.
 */
package app.adview;

import android.view.View;

import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.o_2;

public final class SkipClickListener implements View.OnClickListener {
    public final o_2 adController;

    public SkipClickListener(o_2 adController) {
        this.adController = adController;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        o_2 controller = this.adController;
        TPInnerMediaView tPInnerMediaView = controller.o;
        if (tPInnerMediaView != null) {
            tPInnerMediaView.setSkipped(true);
        }
        // A missing media events object only skips the OMID event; the release and Buenovela calls
        // below still run.
        MediaEvents mediaEvents = controller.lf;
        if (mediaEvents != null) {
            mediaEvents.skipped();
        }
        TPInnerMediaView tPInnerMediaView2 = controller.o;
        if (tPInnerMediaView2 != null) {
            tPInnerMediaView2.release();
        }
        controller.Buenovela();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
