/*
 * Receives the result of opening an already installed Playtime Studio campaign and relays it to
 * the OfferwallListener held by the PlaytimeManager, logging when debug logging is on. The
 * listener is read when the callback fires, so one set after the open call still gets the result.
 */
package app.offerwall;

import androidx.annotation.Nullable;

import adcommon.AdLog;

import io.privonor.sdk.studio.PlaytimeOpenInstalledCampaignListener;
import io.privonor.sdk.studio.PlaytimeResponseError;

public final class InstalledCampaignOpenListener implements PlaytimeOpenInstalledCampaignListener {
    public final PlaytimeManager manager;

    public InstalledCampaignOpenListener(PlaytimeManager playtimeManager) {
        this.manager = playtimeManager;
    }

    @Override // io.privonor.sdk.studio.PlaytimeOpenInstalledCampaignListener
    public final void onError(@Nullable PlaytimeResponseError playtimeResponseError) {
        String str = "";
        // The message stays empty when the response or its inner error is null.
        if (!(playtimeResponseError == null || playtimeResponseError.getError() == null)) {
            str = playtimeResponseError.getError().getMessage();
        }
        if (AdLog.debug) {
            AdLog.log("trace_OfferwalladjoeOPen error = " + str);
        }
        PlaytimeManager playtimeManager = this.manager;
        if (playtimeManager.listener != null) {
            // Failure goes out twice, as ofwOpenError with code "0" and as onOpenFailure with 0,
            // both with the same message.
            playtimeManager.listener.ofwOpenError("0", str);
            playtimeManager.listener.onOpenFailure(0, str);
        }
    }

    @Override // io.privonor.sdk.studio.PlaytimeOpenInstalledCampaignListener
    public final void onOpened() {
        if (AdLog.debug) {
            AdLog.log("trace_OfferwalladjoeOPen onOpen = ");
        }
        PlaytimeManager playtimeManager = this.manager;
        if (playtimeManager.listener != null) {
            playtimeManager.listener.ofwOpen("playtime studio");
        }
    }
}
