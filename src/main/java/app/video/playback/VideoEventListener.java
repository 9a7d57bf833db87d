/*
 * Listener for render start, render stop and output format changes; VideoOutputController starts
 * with NO_OP, so it can call the listener without a null check.
 */
package app.video.playback;

import media.PopWindowRunnable;

public interface VideoEventListener {
    /** A listener that does nothing for every event. */
    VideoEventListener NO_OP =
            new VideoEventListener() {
                @Override
                public void onFormatChanged(PopWindowRunnable outputFormat) {
                }

                @Override
                public void onRenderStop() {
                }

                @Override
                public void onRenderStart() {
                }
            };

    void onRenderStart();

    void onRenderStop();

    void onFormatChanged(PopWindowRunnable outputFormat);
}
