/*
 * Passes 2 to the given video player view's setAudioFocusRequest.
 */
package video;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class AudioFocusRequester {
    public static void requestAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }
}
