/*
 * Creates an AudioFocusRequest builder for a requested focus gain type, and separately builds a
 * FileSystemLoopException that carries the given string as its file.
 */
package app.audio.compat;

import android.media.AudioFocusRequest;

import java.nio.file.FileSystemLoopException;

public final class AudioFocusFactory {

    public static AudioFocusRequest.Builder create(int new_gain) {
        return new AudioFocusRequest.Builder(new_gain);
    }

    public static FileSystemLoopException loopException(String url) {
        return new FileSystemLoopException(url);
    }
}
