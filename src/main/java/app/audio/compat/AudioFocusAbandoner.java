/*
 * Gives up audio focus by passing an AudioFocusRequest to the AudioManager's
 * abandonAudioFocusRequest.
 */
package app.audio.compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusAbandoner {

    public static void abandon(AudioManager am, AudioFocusRequest afr) {
        am.abandonAudioFocusRequest(afr);
    }

}
