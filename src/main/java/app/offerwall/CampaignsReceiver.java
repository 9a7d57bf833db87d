/*
 * Bridges the SDK's campaign request to the manager. Both outcomes end in manager.reportCampaigns
 * with the callback given at construction: the response's list on success and null on error, so
 * null there signals a failed request.
 */
package app.offerwall;

import androidx.annotation.NonNull;

import io.privonor.sdk.studio.PlaytimeCampaign;
import io.privonor.sdk.studio.PlaytimeCampaignsListener;
import io.privonor.sdk.studio.PlaytimeCampaignsResponse;
import io.privonor.sdk.studio.PlaytimeResponseError;

import java.util.List;

public final class CampaignsReceiver implements PlaytimeCampaignsListener {
    public final PlaytimeManager manager;
    public final PlaytimeManager.ReportCallback callback;

    public CampaignsReceiver(
            PlaytimeManager manager,
            PlaytimeManager.ReportCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull PlaytimeResponseError e) {
        // The error detail is not passed on; only the null list marks the failure.
        this.manager.reportCampaigns(callback, null);
    }

    @Override
    public void onReceived(@NonNull PlaytimeCampaignsResponse response) {
        List<PlaytimeCampaign> campaigns = response.getCampaigns();
        this.manager.reportCampaigns(callback, campaigns);
    }
}
