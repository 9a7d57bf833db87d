/*
 * Turns full-screen content callbacks for an interstitial into the mediation listener's open and
 * close events, passing the stored adapter each time. Showing the content maps to onAdOpened and
 * dismissing it maps to onAdClosed. The other FullScreenContentCallback events are not overridden
 * here, so nothing is relayed for them.
 */
package app.ads2;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

@VisibleForTesting
public final class InterstitialAdForwarder extends FullScreenContentCallback {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationInterstitialListener listener;

    public InterstitialAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        adapter = abstractAdViewAdapter;
        listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
