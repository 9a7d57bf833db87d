package app.video.playback;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.UnstableApi;

/**
 * Listener for video frames about to be rendered.
 */
@UnstableApi
public interface VideoFrameListener {

    /**
     * Called when a video frame is about to be rendered.
     */
    void onVideoFrameAboutToBeRendered(
            long presentationTimeUs, long releaseTimeNs, Format outputFormat, @Nullable MediaFormat androidOutputFormatOrNull);
}
