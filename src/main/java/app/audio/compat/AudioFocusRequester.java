/*
 * Requests audio focus by handing a built AudioFocusRequest to AudioManager.requestAudioFocus,
 * ignoring the returned grant result; noOp does nothing.
 */
package app.audio.compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusRequester {

    public static void requestFocus(AudioManager am, AudioFocusRequest afr) {
        am.requestAudioFocus(afr);
    }

    public static void noOp() {}

}
