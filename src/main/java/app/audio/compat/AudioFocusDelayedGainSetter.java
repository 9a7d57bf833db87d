/*
 * Sets an AudioFocusRequest builder to accept a delayed focus gain, and returns that same builder
 * so calls can chain.
 */
package app.audio.compat;

import android.media.AudioFocusRequest;

public final class AudioFocusDelayedGainSetter {

    public static AudioFocusRequest.Builder apply(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }
}
