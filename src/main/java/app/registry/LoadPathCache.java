package app.registry;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.io.TypePairKey;

import maps.KeyedMap;

public final class LoadPathCache {
    public final KeyedMap<TypePairKey, List<Class<?>>> cache = new KeyedMap<>();
    public final AtomicReference<TypePairKey> key = new AtomicReference<>();

    public final void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        // Locks the map itself rather than this. Other access to cache needs the same lock.
        synchronized (this.cache) {
            this.cache.put(new TypePairKey(cls, cls2, cls3), list);
        }
    }
}
