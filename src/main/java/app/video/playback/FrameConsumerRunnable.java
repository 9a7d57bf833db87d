/*
 * Delivers a PopWindowRunnable to a VideoEventListener's onFormatChanged when run; run uses the
 * renderer only in the getClass call, so a null renderer throws before delivery.
 */
package app.video.playback;

import media.PopWindowRunnable;

public final class FrameConsumerRunnable implements Runnable {
    public final io.bidmachine.media3.exoplayer.video.novelApp_2.p_2 renderer;
    public final VideoEventListener listener;
    public final PopWindowRunnable frame;

    public FrameConsumerRunnable(io.bidmachine.media3.exoplayer.video.novelApp_2.p_2 renderer, VideoEventListener listener, PopWindowRunnable frame) {
        this.renderer = renderer;
        this.listener = listener;
        this.frame = frame;
    }

    public final void run() {
        renderer.getClass();
        listener.onFormatChanged(frame);
    }
}
