/*
 * Defers one of two events, chosen by kind: kind 0 passes a decoder name to onVideoDecoderReleased
 * on the owner's player RT, and any other kind turns a LoadAdError into a FAILED LoadError for a
 * banner load callback.
 */
package app.video.playback;

import com.google.android.gms.ads.LoadAdError;

import app.ads.gam.GamBannerAd;
import common.BinarySearch;
import data.LoadError;

public final class AdErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdErrorRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void run() {
        Object value = this.payload;
        Object receiver = this.target;
        // Every kind other than 0 takes the ad branch, so target and payload must match the kind
        // or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                StoresAdapter exoPlayerListener = (StoresAdapter) receiver;
                exoPlayerListener.getClass();
                int i = BinarySearch.INIT;
                exoPlayerListener.playerRef.this$0.RT.onVideoDecoderReleased((String) value);
                return;
            default:
                GamBannerAd.LoadCallbackHolder loadCallbackHolder = (GamBannerAd.LoadCallbackHolder) receiver;
                loadCallbackHolder.getClass();
                // Code and message are copied from the LoadAdError, and the callback receives the
                // holder's owner along with the error.
                LoadError loadError = new LoadError(LoadError.FAILED, ((LoadAdError) value).getCode(), ((LoadAdError) value).getMessage());
                loadCallbackHolder.callback.onResult(loadCallbackHolder.owner, loadError);
                return;
        }
    }
}
