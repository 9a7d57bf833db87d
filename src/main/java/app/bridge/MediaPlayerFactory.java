/*
 * Static helper that builds a new MediaPlayer tied to the given Context on each call.
 */
package app.bridge;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaPlayerFactory {
    public static MediaPlayer create(Context context) {
        return new MediaPlayer(context);
    }
}
