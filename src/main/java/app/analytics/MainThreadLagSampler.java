/*
 * Runnable that measures a lag from startTime, sorts it into a bucket, and writes both into a
 * metrics map shared with DeviceSampler. It then derives an overall health_risk_level from the
 * storage, memory and lag levels and passes the map to a background task.
 */
package app.analytics;

import android.os.SystemClock;

import app.network.ThreadPools;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadLagSampler implements Runnable {
    public final DeviceSampler monitor;
    /**
     * Subtracted from elapsedRealtime at run time to give the lag, so it must come from the same
     * clock.
     */
    public final long startTime;
    public final HashMap metrics;
    /**
     * Base stamp for sample_cost_ms, kept separate from the startTime used for the lag.
     */
    public final long sampleStart;

    public MainThreadLagSampler(DeviceSampler monitor, long startTime, HashMap metrics, long sampleStart) {
        this.monitor = monitor;
        this.startTime = startTime;
        this.metrics = metrics;
        this.sampleStart = sampleStart;
    }

    @Override
    public void run() {
        HashMap<String, Object> metrics = this.metrics;
        long sampleStart = this.sampleStart;
        DeviceSampler monitor = this.monitor;
        // Every failure path clears monitor.sampling and drops the sample without reporting.
        AtomicBoolean sampling = monitor.sampling;

        long now;
        try {
            now = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            sampling.set(false);
            return;
        }
        long lagMs = now - startTime;

        try {
            String bucket = "unknown";
            // Buckets by lag: 50 gives "ok", 150 gives "warning", 250 gives "low" and 600 gives
            // "critical". A negative lag stays "unknown".
            if (lagMs >= 0) {
                if (lagMs >= 500) bucket = "critical";
                else if (lagMs >= 200) bucket = "low";
                else if (lagMs >= 100) bucket = "warning";
                else bucket = "ok";
            }

            metrics.put("main_thread_lag_ms", lagMs);
            metrics.put("main_thread_lag_bucket", bucket);
            metrics.put("main_thread_sample_available", true);

            // String.valueOf turns a missing entry into the text "null", and that text is what
            // worstLevel receives.
            String dataLevel = String.valueOf(metrics.get("data_storage_level"));
            String memLevel = String.valueOf(metrics.get("memory_pressure_level"));
            metrics.put("health_risk_level", DeviceSampler.worstLevel(dataLevel, memLevel, bucket));
            metrics.put("sample_cost_ms", SystemClock.elapsedRealtime() - sampleStart);

            try {
                // On success sampling is left set here; the metrics map itself is handed on.
                ThreadPools.executeBackground(new ConfirmDialog(0, monitor, metrics));
            } catch (Exception e) {
                sampling.set(false);
            }
        } catch (Exception e) {
            sampling.set(false);
        }
    }
}
