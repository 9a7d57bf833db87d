/*
 * Whatever the permissions request returns, error or response, runs
 * PlaytimeManager.checkInstalledCampaigns again with the stored activity and campaign JSON, but
 * only while the activity exists and is neither destroyed nor finishing.
 */
package app.offerwall;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.privonor.sdk.studio.PlaytimePermissionsListener;
import io.privonor.sdk.studio.PlaytimePermissionsResponse;
import io.privonor.sdk.studio.PlaytimeResponseError;

public final class PermissionsRetryListener implements PlaytimePermissionsListener {

    public final PlaytimeManager manager;

    public final Activity activity;

    public final String json;

    public PermissionsRetryListener(PlaytimeManager manager, Activity activity, String json) {
        this.manager = manager;
        this.activity = activity;
        this.json = json;
    }

    @Override
    public final void onError(@NonNull PlaytimeResponseError playtimeResponseError) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The options are read from the manager when the callback fires, not when this
            // listener was built, so a later change to options is used.
            this.manager.checkInstalledCampaigns(activity, this.manager.options, json);
        }
    }

    @Override
    public final void onReceived(@NonNull PlaytimePermissionsResponse playtimePermissionsResponse) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            this.manager.checkInstalledCampaigns(activity, this.manager.options, json);
        }

    }
}
