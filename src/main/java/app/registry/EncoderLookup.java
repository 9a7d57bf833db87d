/*
 * Finds the encoder registered for a data class by scanning entries in the order they were added.
 * The lookup runs under the instance lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.core2.EncoderWithStrategy;

/**
 * The first entry whose class is the requested class or one of its supertypes wins. For example,
 * an Object entry added first would match every class.
 */
public final class EncoderLookup {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final EncoderWithStrategy<T> encoder;
        public final Class<T> dataClass;

        public Entry(@NonNull Class<T> cls, @NonNull EncoderWithStrategy<T> encoderWithStrategy) {
            this.dataClass = cls;
            this.encoder = encoderWithStrategy;
        }
    }

    @Nullable
    public final synchronized <Z> EncoderWithStrategy<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        // Returns null when no entry's class accepts the requested class.
        return null;
    }
}
