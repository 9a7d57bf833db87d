/*
 * Links a frame release control to its owner, wraps it in a renderer, and tracks the output
 * surface and the last presentation time. setSurface passes the surface on to the release control.
 * render queues each new presentation time into the renderer under a key one past renderer.I and
 * skips a time equal to the previous one.
 */
package app.video.playback;

import android.view.Surface;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseControl;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import common.ConfirmDialog;
import common.SurfaceSize;
import concurrent.DefaultExecutor;

public final class VideoOutputController {
    public final VideoFrameReleaseControl releaseControl;
    public final ConfirmDialog owner;
    public final io.bidmachine.media3.exoplayer.video.p_2 videoRenderer;
    public final ArrayDeque pendingFrames;
    public final Format outputFormat;
    @Nullable public Surface surface;
    public long lastPresentationTimeUs;
    public VideoEventListener state;
    public Executor executor;
    public VideoFrameListener frameListener;

    public VideoOutputController(VideoFrameReleaseControl releaseControl, ConfirmDialog owner) {
        this.releaseControl = releaseControl;
        // The release control's nl field points at the owner before the renderer is built on that
        // control.
        releaseControl.nl = owner;
        this.owner = owner;
        videoRenderer = new io.bidmachine.media3.exoplayer.video.p_2(new FormatHolder(), releaseControl);
        pendingFrames = new ArrayDeque<>();
        Format.Builder builder = new Format.Builder();
        outputFormat = new Format(builder);
        // This is Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET, so the first render
        // call with a real time passes the repeat check.
        lastPresentationTimeUs = -9223372036854775807L;
        state = VideoEventListener.NO_OP;
        executor = new DefaultExecutor();
        frameListener = new NoOpFrameListener();
    }
    /**
     * Holds a Format; a new instance is given to the renderer when the controller is built.
     */
    public final class FormatHolder {
        public Format format;
    }

    public final void setSurface(Surface surface, SurfaceSize size) {
        this.surface = surface;
        releaseControl.I(surface);
    }

    public final void render(long timeUs, long elapsedRealtimeUs) {
        // A call with the same time as the previous one changes nothing, so the same time is never
        // queued twice in a row.
        if (timeUs != lastPresentationTimeUs) {
            io.bidmachine.media3.exoplayer.video.p_2 renderer = videoRenderer;
            long lastTime = renderer.I;
            long nextTime;
            // With no previous key the first key is 0; otherwise it is one past the last, so a
            // last key of 4 gives 5.
            if (lastTime == -9223372036854775807L) {
                nextTime = 0;
            } else {
                nextTime = lastTime + 1;
            }
            Long timestamp = timeUs;
            renderer.l.Buenovela(nextTime, timestamp);
            // Set only after queuing, so the next call compares against this time.
            lastPresentationTimeUs = timeUs;
        }
    }
}
