/*
 * Stores a list of classes under a key built from three classes, and writes to the map while
 * locked on it. A MultiClassKey compares its classes in order, so the same three classes in
 * another order make a separate key.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import maps.KeyedMap;

public final class LoadPathCache {
    public final KeyedMap<MultiClassKey, List<Class<?>>> cache = new KeyedMap<>();
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    public final void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
