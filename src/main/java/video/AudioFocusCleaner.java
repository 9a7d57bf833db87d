/*
 * Passes 0 to the given video player view's setAudioFocusRequest.
 */
package video;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class AudioFocusCleaner {
    public static void clearAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }
}
