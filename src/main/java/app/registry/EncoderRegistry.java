/*
 * Holds a list of entries, each pairing a data class with the DataEncoder for it; no lookup is
 * done here.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import codec.DataEncoder;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final DataEncoder<T> encoder;
        public final Class<T> dataClass;

        public Entry(@NonNull Class<T> cls, @NonNull DataEncoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
