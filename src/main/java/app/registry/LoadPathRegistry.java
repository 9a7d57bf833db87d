/*
 * Stores load paths keyed by a source, resource and transcode class triple, and writes while
 * locked on the map.
 */
package app.registry;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import transcode.NullEncoder;

import com.bumptech.glide.util.MultiClassKey;

import maps.KeyedMap;

import engine.DecodePath;
import engine.LoadPath;

public final class LoadPathRegistry {
    public static final LoadPath<?, ?, ?> EMPTY_PATH;
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();
    public final KeyedMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new KeyedMap<>();

    static {
        Class cls = Object.class;
        // EMPTY_PATH uses Object for all three classes and holds one decode path with no decoders
        // and a NullEncoder.
        EMPTY_PATH = new LoadPath<>(cls, cls, cls, Collections.singletonList(new DecodePath(cls, cls, cls, Collections.emptyList(), new NullEncoder(), null)), null);
    }

    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            KeyedMap<MultiClassKey, LoadPath<?, ?, ?>> paths = this.loadPaths;
            MultiClassKey typePairKey = new MultiClassKey(cls, cls2, cls3);
            // A null path is stored as EMPTY_PATH, so a key that was put never maps to null.
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            paths.put(typePairKey, loadPath);
        }
    }
}
