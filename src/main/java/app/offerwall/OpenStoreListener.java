/*
 * Turns the SDK's open-in-store outcome into calls on the manager's listener, which is read again
 * at each callback, so a listener set or cleared later is honoured. Success reports
 * jumpGpResult(true, ...); the already-clicking and error cases report jumpGpResult(false,
 * reason), then onOpenFailure with code 0 and the same reason. Nothing is reported when the
 * listener is null, and logging happens only when AdLog.debug is set.
 */
package app.offerwall;

import androidx.annotation.Nullable;

import adcommon.AdLog;
import io.privonor.sdk.studio.PlaytimeOpenStoreListener;
import io.privonor.sdk.studio.PlaytimeResponseError;

public final class OpenStoreListener implements PlaytimeOpenStoreListener {
    public final PlaytimeManager manager;

    public OpenStoreListener(PlaytimeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinished() {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwall privonor openInStore  = onFinished");
        }
        if (this.manager.listener != null) {
            this.manager.listener.jumpGpResult(true, "onFinished");
        }
    }

    @Override
    public void onAlreadyClicking() {
        if (AdLog.debug) {
            AdLog.log(
                    "muccc_Offerwall privonor openInStore  = onAlreadyClicking = ");
        }
        if (this.manager.listener != null) {
            this.manager.listener.jumpGpResult(false, "onAlreadyClicking");
            this.manager.listener.onOpenFailure(0, "onAlreadyClicking");
        }
    }

    @Override
    public void onError(@Nullable PlaytimeResponseError e) {
        // Stays empty when the error or its inner error is missing, so listeners can receive an
        // empty reason.
        String errorStr = "";
        if (e != null && e.getError() != null) {
            if (AdLog.debug) {
                AdLog.log(
                        "muccc_Offerwall privonor openInStore  = onError = "
                                + e.getError().getMessage());
            }
            errorStr = e.getError().getMessage();
        }
        if (this.manager.listener != null) {
            this.manager.listener.jumpGpResult(false, errorStr);
            this.manager.listener.onOpenFailure(0, errorStr);
        }
    }
}
