/*
 * Sets an AudioFocusRequest builder to pause instead of being ducked, and returns that builder for
 * chaining.
 */
package app.audio.compat;

import android.media.AudioFocusRequest;

public final class AudioFocusWillPauseSetter {

    public static AudioFocusRequest.Builder apply(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }
}
