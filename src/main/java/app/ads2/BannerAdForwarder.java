/*
 * Relays the events of one banner ad to a mediation banner listener, naming the same adapter as
 * the source each time. Each AdListener callback calls the listener method of the same name with
 * that adapter. An app event is handed on with its name and info strings unchanged. Both fields
 * are fixed at construction, so one instance serves exactly one adapter and listener pair.
 */
package app.ads2;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

@VisibleForTesting
public final class BannerAdForwarder extends AdListener implements AppEventListener, zza {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationBannerListener listener;

    public BannerAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        adapter = abstractAdViewAdapter;
        listener = mediationBannerListener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The load error reaches the listener unchanged, so its code and message are whatever the
        // ad SDK reported.
        listener.onAdFailedToLoad(adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened(adapter);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // The name and info strings are passed on in the order they arrived.
        listener.zza(adapter, name, info);
    }
}
