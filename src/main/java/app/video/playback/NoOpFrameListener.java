/*
 * Frame listener that ignores every frame notification; VideoOutputController starts with it, so
 * callers can invoke it without a null check.
 */
package app.video.playback;

import android.media.MediaFormat;

import io.bidmachine.media3.common.Format;

/**
 * A {@link VideoFrameListener} that does nothing.
 */
public final class NoOpFrameListener implements VideoFrameListener {

    @Override
    public void onVideoFrameAboutToBeRendered(
            long presentationTimeUs, long releaseTimeNs, Format outputFormat, MediaFormat androidOutputFormatOrNull) {
    }
}
