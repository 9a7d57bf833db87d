/*
 * Translates Google full-screen ad callbacks into calls on the framework's ShowListener, which
 * must actually be a ShowCallback or each callback throws ClassCastException.
 */
package gam.adapter;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callback.AdCloseReceiver;

import app.ads.bidding.ShowCallback;
import app.ads.bidding.ShowListener;
import app.data.AdFailure;

public final class GamFullScreenCallback extends FullScreenContentCallback {

    public @NonNull final ShowListener listener;

    public GamFullScreenCallback(@NonNull ShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        ((ShowCallback) listener).onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal reports onAdFinished before onAdClosed, both on the ShowCallback's adListener,
        // which must be an AdCloseReceiver.
        ShowCallback showCallback = (ShowCallback) listener;
        ((AdCloseReceiver) showCallback.adListener).onAdFinished();
        ((AdCloseReceiver) showCallback.adListener).onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The SDK error's code and message are kept under SHOW_ERROR.
        AdFailure error = new AdFailure(AdFailure.SHOW_ERROR, adError.getCode(), adError.getMessage());
        ((ShowCallback) listener).onAdFailed(error);
    }

    @Override
    public void onAdImpression() {
        ((ShowCallback) listener).onAdShown();
    }

}
