// Stand-in for Google Mobile Ads (play-services-ads, not served here): the buffers of the preloaders. A started buffer is filled\n// at once to its size; polling takes one ad out and fills the slot again.
package com.google.android.gms.ads.preload;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Keeps a queue of ads per preload id, made at once by the factory with no ad request and refilled
 * after each poll; onAdFailedToPreload and onAdsExhausted are never called, unlike the SDK, which
 * loads ads over the network.
 */
public final class PreloadBuffers<T extends com.google.android.gms.ads.FullScreenStandIn> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Function<String, T> factory;
    private final Map<String, ArrayDeque<T>> buffers = new HashMap<>();
    private final Map<String, PreloadConfiguration> configurations = new HashMap<>();
    private final Map<String, PreloadCallbackV2> callbacks = new HashMap<>();

    public PreloadBuffers(Function<String, T> factory) {
        this.factory = factory;
    }

    public synchronized boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        if (buffers.containsKey(preloadId)) {
            return false;
        }
        buffers.put(preloadId, new ArrayDeque<>());
        configurations.put(preloadId, configuration);
        callbacks.put(preloadId, callback);
        fill(preloadId);
        return true;
    }

    private void fill(String preloadId) {
        ArrayDeque<T> buffer = buffers.get(preloadId);
        PreloadConfiguration configuration = configurations.get(preloadId);
        PreloadCallbackV2 callback = callbacks.get(preloadId);
        while (buffer.size() < Math.max(1, configuration.getBufferSize())) {
            T ad = factory.apply(configuration.getAdUnitId());
            buffer.add(ad);
            if (callback != null) {
                MAIN.post(() -> callback.onAdPreloaded(preloadId, ad.getResponseInfo()));
            }
        }
    }

    public synchronized boolean isAdAvailable(String preloadId) {
        ArrayDeque<T> buffer = buffers.get(preloadId);
        return buffer != null && !buffer.isEmpty();
    }

    public synchronized T pollAd(String preloadId) {
        ArrayDeque<T> buffer = buffers.get(preloadId);
        if (buffer == null || buffer.isEmpty()) {
            return null;
        }
        T ad = buffer.poll();
        fill(preloadId);
        return ad;
    }

    public synchronized boolean destroy(String preloadId) {
        configurations.remove(preloadId);
        callbacks.remove(preloadId);
        return buffers.remove(preloadId) != null;
    }
}
