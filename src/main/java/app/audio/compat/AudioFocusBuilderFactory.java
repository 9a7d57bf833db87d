package app.audio.compat;

import android.media.AudioFocusRequest;

public final class AudioFocusBuilderFactory {

    /**
     * Creates a builder initialised from an existing request.
     */
    public static AudioFocusRequest.Builder create(AudioFocusRequest se) {
        // The given request is only read; call build to get a new request.
        return new AudioFocusRequest.Builder(se);
    }

    public static void noOp() {}

}
