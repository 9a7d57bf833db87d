package ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdListener;
import ads.interstitial.AppOpenBuffer;

/**
 * Full-screen callback of one app-open ad shown from the buffer. The unit counts as requesting
 * (AppOpenBuffer.isAnyRequesting) while it is on screen; once it is gone the buffer loads the next
 * one with the same buffer size.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {

    public final AppOpenBuffer buffer;
    public final String adId;
    public final String adSourceName;
    public final String adSourceId;
    public final int bufferSize;

    public AppOpenContentCallback(AppOpenBuffer appOpenBuffer, String adId, String adSourceName, String adSourceId, int bufferSize) {
        buffer = appOpenBuffer;
        this.adId = adId;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.bufferSize = bufferSize;
    }

    private AdListener listener() {
        return TextUtils.isEmpty(adId) ? null : (AdListener) buffer.callbacks.get(adId);
    }

    @Override
    public final void onAdClicked() {
        AdListener listener = listener();
        if (listener != null) {
            listener.clickAd(true, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener listener = listener();
        if (listener != null) {
            listener.onAdImpression(true, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        buffer.setRequesting(adId, true);
        AdListener listener = listener();
        if (listener != null) {
            listener.rewardedAdOpened(true, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        buffer.setRequesting(adId, false);
        AdListener listener = listener();
        if (listener != null) {
            listener.failToShow(true, adError.getCode(), adId, adSourceName, adSourceId, adError.getMessage());
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        buffer.setRequesting(adId, false);
        AdListener listener = listener();
        if (listener != null) {
            listener.rewardedAdClosed(true, false, adId, adSourceName, adSourceId);
        }
        // loadAd does nothing while an ad is still buffered or without a live activity.
        buffer.loadAd(buffer.getActivity(), adId, false, bufferSize, null);
    }
}
