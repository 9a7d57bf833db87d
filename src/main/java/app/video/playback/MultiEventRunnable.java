/*
 * Defers one of four events chosen by kind: 0 passes a Timeline to onVideoDisabled on the owner's
 * player RT, 1 turns a LoadAdError into a FAILED LoadError for a FillStyle load callback, 2 passes
 * a string to v_2.novelApp, and any other kind passes a PlaybackStateEvent to
 * reportPlaybackStateEvent on the target's d field.
 */
package app.video.playback;

import android.media.metrics.PlaybackStateEvent;

import com.google.android.gms.ads.LoadAdError;
import com.ironsource.sdk.controller.v_2;

import ads.FillStyle;
import common.BinarySearch;
import data.LoadError;
import timeline.Timeline;

public final class MultiEventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiEventRunnable(int kind, Object target, Object payload) {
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
                Timeline timeline = (Timeline) value;
                exoPlayerListener.getClass();
                // The empty synchronized block takes and releases the timeline's monitor, so the
                // call waits for any thread holding it before the event is forwarded.
                synchronized (timeline) { }
                io.bidmachine.media3.exoplayer.d_2.Buenovela_2 playerHolder = exoPlayerListener.playerRef;
                int i = BinarySearch.INIT;
                playerHolder.this$0.RT.onVideoDisabled(timeline);
                return;
            case 1:
                FillStyle.LoadCallbackHolder loadCallbackHolder = (FillStyle.LoadCallbackHolder) receiver;
                loadCallbackHolder.getClass();
                // Same conversion as the banner path: code and message go into a FAILED LoadError,
                // which the callback receives together with the holder's owner.
                LoadError loadError = new LoadError(LoadError.FAILED, ((LoadAdError) value).getCode(), ((LoadAdError) value).getMessage());
                loadCallbackHolder.callback.onResult(loadCallbackHolder.owner, loadError);
                return;
            case 2:
                v_2.novelApp((v_2) receiver, (String) value);
                return;
            default:
                ((io.bidmachine.media3.exoplayer.analytics.p_2) receiver).d.reportPlaybackStateEvent((PlaybackStateEvent) value);
                return;
        }
    }
}
