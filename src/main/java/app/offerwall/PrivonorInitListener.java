/*
 * Handles the result of SDK initialization. Success marks the manager ready, then requests
 * campaigns with the same options and callback, routing the response through a CampaignsReceiver.
 * A failure is only logged, so this path neither sets the ready flag nor calls the callback.
 */
package app.offerwall;

import android.app.Activity;

import androidx.annotation.NonNull;

import adcommon.AdLog;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeOptionsListener;
import io.privonor.sdk.studio.PlaytimeStudio;

public final class PrivonorInitListener implements PlaytimeOptionsListener {
    public final PlaytimeManager manager;
    public final Activity activity;
    public final PlaytimeOptions options;
    public final PlaytimeManager.ReportCallback callback;

    public PrivonorInitListener(
            PlaytimeManager manager,
            Activity activity,
            PlaytimeOptions options,
            PlaytimeManager.ReportCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull String message) {
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwall privonor An error occured initalizing the SDK: " + message);
        }
    }

    @Override
    public void onSuccess() {
        // ready is set before the activity check, so the SDK counts as initialized even when no
        // campaigns are fetched.
        manager.ready = true;
        if (AdLog.debug) {
            AdLog.log("muccc_Offerwall privonor SDK was initialized successfully");
        }
        // Campaigns are only requested while the activity is still usable
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            CampaignsReceiver receiver = new CampaignsReceiver(manager, callback);
            PlaytimeStudio.getCampaigns(activity, options, receiver);
        }
    }
}
