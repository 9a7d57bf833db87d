/*
 * Click handler that ends a video ad on the o_2 controller: it flags its media view as skipped,
 * sends the OMID skipped event, releases the media view, calls Buenovela and then reports the
 * click for tracking.
 */
package app.adview;

import android.view.View;

import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.o_2;

public final class SkipAdClickListener implements View.OnClickListener {
    public final o_2 adController;

    public SkipAdClickListener(o_2 adController) {
        this.adController = adController;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        o_2 controller = this.adController;
        TPInnerMediaView tPInnerMediaView = controller.o;
        // Each null check lets the click go on when the controller has no media view or media
        // events object, so Buenovela is still reached.
        if (tPInnerMediaView != null) {
            tPInnerMediaView.setSkipped(true);
        }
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
