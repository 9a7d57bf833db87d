/*
 * Connection callbacks for the offerwall. Success marks it connected and starts loading content;
 * failure and warning only log, and only when debug logging is on.
 */
package offerwall;

import com.tapjoy.TJConnectListener;

import adcommon.AdLog;

public final class OfferwallConnectListener extends TJConnectListener {

    public final TapjoyOfferwall offerwall;

    public OfferwallConnectListener(TapjoyOfferwall offerwall) {
        this.offerwall = offerwall;
    }

    @Override
    public final void onConnectSuccess() {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwalltapjoy onConnectSuccess");
        }
        offerwall.connected = true;
        // Clearing the open request means content that becomes ready from this load is kept in
        // placement rather than shown at once.
        offerwall.openRequested = false;
        offerwall.loadContent();
    }

    @Override
    public final void onConnectFailure(int code, String message) {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwalltapjoy onConnectFailure " + message + "  code = " + code);
        }
    }

    @Override
    public final void onConnectWarning(int code, String message) {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwalltapjoy onConnectWarning " + message);
        }
    }
}
