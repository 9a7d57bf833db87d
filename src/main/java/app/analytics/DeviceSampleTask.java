/*
 * Builds one device sample on a background thread and then hands it to the main thread.
 * collectSample gathers the map and the elapsed-realtime clock is read. A MainThreadLagSampler
 * carrying the sampler, that timestamp, the map and the original start time is then posted to the
 * main looper. This code clears the shared sampling flag only when collection throws or the post
 * is refused.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceSampleTask implements Runnable {

    public final DeviceSampler monitor;
    public final Context context;
    public final String scene;
    public final long startTime;

    public DeviceSampleTask(DeviceSampler monitor, Context context, String scene, long startTime) {
        this.monitor = monitor;
        this.context = context;
        this.scene = scene;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String scene = this.scene;
        long startTime = this.startTime;
        DeviceSampler monitor = this.monitor;
        AtomicBoolean sampling = monitor.sampling;
        try {
            HashMap collect = DeviceSampler.collectSample(context, scene);
            // This is read after collection and just before posting, so the timing for the posted
            // runnable starts here and leaves out the time spent gathering.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The main thread lag is measured once the posted runnable executes
            if (!new Handler(Looper.getMainLooper()).post(new MainThreadLagSampler(monitor, elapsedRealtime, collect, startTime))) {
                // Handler.post returns false when the main looper is exiting, so the runnable will
                // never run; releasing the flag lets a later trySample start again.
                sampling.set(false);
            }
        } catch (Exception ignored) {
            // Without this reset the flag would stay true, and every later trySample would return
            // at its compareAndSet.
            sampling.set(false);
        }
    }
}
