/*
 * Defers one of two events, chosen by kind: kind 0 stores the payload in the player's Lkd field
 * and passes a PlaybackStateDispatcher built from it to player.kk.l with 25, and any other kind
 * turns an AdValue into a price for the banner's callback.
 */
package app.video.playback;

import com.google.android.gms.ads.AdValue;

import app.ads.gam.GamBannerAd;
import app.ads.gam.GamHelper;
import common.BinarySearch;
import app.playback.listeners.PlaybackStateDispatcher;
import media.PopWindowRunnable;

public final class AdValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdValueRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void run() {
        Object value = this.payload;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                StoresAdapter exoPlayerListener = (StoresAdapter) receiver;
                exoPlayerListener.getClass();
                int i = BinarySearch.INIT;
                io.bidmachine.media3.exoplayer.d_2 player = exoPlayerListener.playerRef.this$0;
                // The field is assigned first, and the dispatcher is then built from the field
                // rather than from the payload.
                player.Lkd = (PopWindowRunnable) value;
                PlaybackStateDispatcher playbackStateDispatcher = new PlaybackStateDispatcher(player.Lkd);
                player.kk.l(25, playbackStateDispatcher);
                return;
            default:
                ((GamBannerAd.AdValueHolder) receiver).callback.onAdValue(GamHelper.toPrice((AdValue) value));
                return;
        }
    }
}
