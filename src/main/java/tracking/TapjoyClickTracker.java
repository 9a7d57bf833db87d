package tracking;

import adcommon.AdLog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

/**
 * Notes a click on Tapjoy offerwall content in the ad log, as the placement listener's other
 * callbacks do.
 */
public final class TapjoyClickTracker {
    public static void trackClick(TJPlacementListener listener, TJPlacement placement) {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwalltapjoy requestContent onClick");
        }
    }
}
