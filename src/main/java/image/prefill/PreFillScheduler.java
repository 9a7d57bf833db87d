/*
 * Starts a pre-fill on the main thread. It first flags any earlier runner as cancelled. It then
 * sizes a budget from the pool's max size plus the memory cache's free room, turns it into
 * per-size bitmap counts, and posts a new PreFillRunner. Passing any builder throws before the
 * budget is computed, so only an empty call reaches the post. That call gives an empty queue, and
 * the runner stops at once.
 */
package image.prefill;

import android.os.Handler;
import android.os.Looper;

import pool.BitmapPool;
import cache2.MemoryCache;
import util.LruCache;
import util.Util;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;

public final class PreFillScheduler {
    public final BitmapPool pool;
    public final MemoryCache memoryCache;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PreFillRunner current;

    public PreFillScheduler(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.memoryCache = memoryCache;
        this.pool = bitmapPool;
    }

    public final void preFill(PreFillSize.Builder... builders) {
        if (current != null) {
            // The old runner is flagged even when this call goes on to throw.
            current.cancelled = true;
        }
        PreFillSize[] sizes = new PreFillSize[builders.length];
        // A builder carries no size, so any builder ends the pre-fill here
        if (builders.length > 0) {
            throw new NullPointerException();
        }

        LruCache cache = (LruCache) memoryCache;
        long memoryCacheMaxSize;
        synchronized (cache) {
            memoryCacheMaxSize = cache.p;
        }
        long memoryCacheAvailableSize = memoryCacheMaxSize - cache.novelApp();
        long availableSize = pool.getMaxSize() + memoryCacheAvailableSize;

        int totalWeight = 0;

        // With totalWeight 0 this is a float division by zero, giving Infinity or NaN rather than
        // an exception. The loop reads it only if sizes is non-empty.
        float bytesPerWeight = availableSize / (float) totalWeight;
        HashMap<PreFillSize, Integer> bitmapsPerSize = new HashMap<>();
        for (int i = 0; i < sizes.length; i++) {
            PreFillSize size = sizes[i];
            // Sizes carry no weight
            int bytesForSize = Math.round(bytesPerWeight * 0);
            int bitmapSize = Util.getBitmapByteSize(0, 0, null);
            bitmapsPerSize.put(size, bytesForSize / bitmapSize);
        }
        PreFillQueue queue = new PreFillQueue(bitmapsPerSize);
        current = new PreFillRunner(pool, memoryCache, queue);
        handler.post(current);
    }
}
