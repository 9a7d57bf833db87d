/*
 * Allocates queued bitmaps in time-sliced batches on the main thread. Each run takes sizes from
 * the shared PreFillQueue in round-robin order. It either stores each bitmap in the memory cache,
 * when it fits, or returns it to the pool. The queue's counts, key list, index and total are
 * changed in place by every run. While work remains and the runner is not cancelled, it posts
 * itself again through the main-thread handler, with a delay that grows fourfold up to one second.
 */
package image.prefill;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import pool.BitmapPool;
import util.LruCache;
import util.Util;
import load.Key;
import cache.LruResourceCache;
import cache2.MemoryCache;
import bitmap.BitmapResource;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import engine.Resource;

public final class PreFillRunner implements Runnable {
    private static final String TAG = "PreFillRunner";
    public static final Clock DEFAULT_CLOCK = new Clock();
    /**
     * Upper bound for the repost delay: 1000 ms.
     */
    public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);

    /**
     * A new key is made for every cached entry, and updateDigest throws
     * UnsupportedOperationException, so this key cannot be digested.
     */
    public static final class PreFillKey implements Key {
        @Override
        public final void updateDigest(@NonNull MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }

    public final BitmapPool pool;
    public final MemoryCache memoryCache;
    public final PreFillQueue queue;

    public final Clock clock;
    public final Handler handler;

    /**
     * Sizes that have already taken a bitmap from pool.o; later bitmaps of the same size go
     * through Bitmap.createBitmap instead.
     */
    public final HashSet<PreFillSize> allocatedKeyBag = new HashSet<>();
    /**
     * Delay for the next repost, growing 40, 160, 640, then held at 1000 ms.
     */
    public long delayMs = 40L;

    /**
     * Set by PreFillScheduler when a newer pre-fill starts; it only stops reposting, so a batch
     * already running still finishes.
     */
    public boolean cancelled;

    public PreFillRunner(BitmapPool pool, MemoryCache memoryCache, PreFillQueue queue) {
        this.pool = pool;
        this.memoryCache = memoryCache;
        this.queue = queue;
        this.clock = DEFAULT_CLOCK;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        long start = SystemClock.currentThreadTimeMillis();

        while (queue.total != 0 && SystemClock.currentThreadTimeMillis() - start < 32L) // Allocate until the queue is empty or the 32 ms budget is used up.
        {

            PreFillSize size = queue.keyList.get(queue.index);


            // A size missing from the map yields null, and unboxing it in the comparison below
            // throws NullPointerException.
            Integer numRemaining = queue.bitmapsPerSize.get(size);

            // A size on its last bitmap leaves both map and list, which shifts the later keys one
            // place left before the index advances.
            if (numRemaining == 1) {
                queue.bitmapsPerSize.remove(size);
                queue.keyList.remove(queue.index);
            } else {
                queue.bitmapsPerSize.put(size, numRemaining - 1);
            }

            queue.total -= 1;

            // Wraps round-robin: with 3 keys and index 2 the next index is 0. An empty list resets
            // the index to 0 and avoids a modulo by zero.
            queue.index = queue.keyList.isEmpty() ? 0 : (queue.index + 1) % queue.keyList.size();
            Bitmap bitmap;

            if (!allocatedKeyBag.contains(size)) {
                allocatedKeyBag.add(size);
                bitmap = pool.o(0, 0, null);
            } else {
                bitmap = Bitmap.createBitmap(0, 0, null);
            }
            int bitmapSize = Util.getBitmapByteSize(bitmap);

            // The memory cache must be an LruCache here and an LruResourceCache below, or the
            // casts throw ClassCastException; field p is read while holding the cache's monitor.
            LruCache cache = (LruCache) memoryCache;
            long maxSize;
            synchronized (cache) {
                maxSize = cache.p;
            }

            // Keeps the bitmap only if p minus novelApp() leaves room. For example, 1000 - 900 =
            // 100 admits a 64-byte bitmap but sends a 200-byte one back to the pool.
            if (maxSize - cache.novelApp() >= bitmapSize) {
                PreFillKey key = new PreFillKey();
                BitmapResource resource = BitmapResource.obtain(pool, bitmap);
                Resource<?> old = ((LruResourceCache) memoryCache).put(key, resource);
            } else {
                pool.put(bitmap);
            }

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "allocated [0x0] null size: " + bitmapSize);
            }
        }

        if (!cancelled && queue.total != 0) // Post the remaining work with a growing delay.
        {
            // This post uses the current delay; only the next one is quadrupled, so the posts go
            // 40, 160, 640, 1000.
            long delay = delayMs;
            delayMs = Math.min(4 * delayMs, MAX_DELAY_MS);
            handler.postDelayed(this, delay);
        }
    }

    @VisibleForTesting
    public static final class Clock {

    }

}
