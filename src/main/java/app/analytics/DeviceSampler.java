/*
 * Collects throttled device-health samples: storage, cache and database file sizes, and Java heap
 * use, each graded into levels and combined into one risk level. trySample is reached from
 * onAppCreate and onActivityForeground. It admits at most one sample per 30 minutes and one in
 * flight, guarded by the sampling flag, and runs DeviceSampleTask on a background pool, which
 * calls collectSample. Helpers use -1 for an unreadable value and carry it through sums and unit
 * conversions, so one failed measurement turns dependent totals into -1 rather than a wrong
 * number.
 */
package app.analytics;

import reporting.EventReporter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.StatFs;
import android.os.SystemClock;

import app.network.ThreadPools;
import app.util4.DeviceInfo2;
import app.util4.NetworkUtils2;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceSampler {

    private static final long MIN_SAMPLE_INTERVAL_MS = 30 * 60 * 1000L;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * other threads.
     */
    public static volatile DeviceSampler instance;
    /**
     * True while a sample is being collected or waiting on the main thread; set only by trySample,
     * and DeviceSampleTask clears it when collection or posting fails.
     */
    public final AtomicBoolean sampling = new AtomicBoolean(false);
    /**
     * Holds the elapsedRealtime of the last accepted sample; 0 means none yet, which lets the
     * first call through the interval check.
     */
    public volatile long lastSampleTime = 0;

    public static DeviceSampler getInstance() {
        if (instance == null) {
            synchronized (DeviceSampler.class) {
                if (instance == null) {
                    instance = new DeviceSampler();
                }
            }
        }
        return instance;
    }

    public final void onAppCreate(AppContext context) {
        trySample(context, "app_create");
    }

    public final void onActivityForeground(Activity activity) {
        trySample(activity, "foreground");
    }

    public final void trySample(ContextWrapper contextWrapper, String scene) {
        if (contextWrapper == null) {
            return;
        }
        // Example: a last sample at 1,000,000 ms and now 2,000,000 ms give a gap of 1,000,000,
        // under the 1,800,000 ms limit, so the call returns without sampling.
        long elapsedTime = SystemClock.elapsedRealtime();
        long lastTime = lastSampleTime;
        if (lastTime > 0 && (elapsedTime - lastTime) < MIN_SAMPLE_INTERVAL_MS) {
            return;
        }
        // Only one caller can flip the flag from false to true; concurrent callers that lose
        // return here, so at most one sample runs at a time.
        if (!sampling.compareAndSet(false, true)) {
            return;
        }
        // The time is recorded on acceptance, not completion, so a sample that later fails still
        // blocks new ones for the full interval.
        lastSampleTime = elapsedTime;
        // The background task receives the application context, so it does not keep a reference to
        // the Activity that triggered it.
        Context applicationContext = contextWrapper.getApplicationContext();
        ThreadPools.executeBackground(new DeviceSampleTask(this, applicationContext, scene, elapsedTime));
    }

    /**
     * Each section falls back to a marker value instead of throwing, so one failed measurement
     * still leaves a complete map for the other fields.
     */
    public static HashMap collectSample(Context context, String scene) {
        HashMap sample = MapBuilder.of("sample_scene", scene);
        sample.put("launch_id", StartupTracker.getInstance().getLaunchId());
        String networkType = "unknown";
        try {
            // A failure in network detection leaves "unknown" rather than aborting the whole
            // sample.
            networkType = NetworkUtils2.getInstance().resolveNetworkType();
        } catch (Exception ignored) {
        }
        sample.put("network_type", networkType);
        boolean hasPerfInfo = DeviceInfo2.hasPerfInfo();
        sample.put("device_perf_tier", DeviceInfo2.getPerfTier());
        sample.put("device_perf_score", DeviceInfo2.getPerfScore());
        sample.put("device_perf_rule", DeviceInfo2.getPerfRule());
        sample.put("device_perf_valid", hasPerfInfo);
        sample.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket());
        // A null context or missing files directory gives the -1/-1 pair, which later makes the
        // storage level "unknown" and marks the sample invalid.
        File file = context == null ? null : context.getFilesDir();
        StorageInfo storageInfo;
        if (file == null) {
            storageInfo = new StorageInfo(-1L, -1L);
        } else {
            try {
                StatFs statfs = new StatFs(file.getAbsolutePath());
                storageInfo = new StorageInfo(statfs.getAvailableBytes(), statfs.getTotalBytes());
            } catch (Exception ignored) {
                storageInfo = new StorageInfo(-1L, -1L);
            }
        }
        long free = storageInfo.availableBytes;
        sample.put("data_available_bytes", free);
        sample.put("data_available_mb", bytesToMb(free));
        long total = storageInfo.totalBytes;
        sample.put("data_total_bytes", total);
        sample.put("data_total_mb", bytesToMb(total));
        int freeValue = -1;
        // Integer math clamped to 0..100; total > 0 also prevents division by zero. Example:
        // 1,073,741,824 free of 4,294,967,296 bytes gives 25.
        if (free >= 0 && total > 0) {
            freeValue = (int) Math.min(100, Math.max(0, free * 100 / total));
        }
        sample.put("data_free_percent", freeValue);
        String storageLevel;
        // Thresholds: 50 MB / 2%, 200 MB / 5%, 500 MB / 10%
        if (free >= 0 && total > 0) {
            // A level needs both its byte and its percentage bound. Example: 300 MB free of 10,000
            // MB is 3%, which clears 50 MB and 2% but fails 5%, so the level is "low".
            storageLevel = free >= 52428800L && freeValue >= 2 ? (free >= 209715200L && freeValue >= 5 ? (free >= 524288000L && freeValue >= 10 ? "ok" : "warning") : "low") : "critical";
        } else {
            storageLevel = "unknown";
        }
        sample.put("data_storage_level", storageLevel);
        // True only for "low" and "critical"; "warning" and "unknown" both give false.
        sample.put("is_low_storage", "low".equals(storageLevel) || "critical".equals(storageLevel));
        // Each call gets its own one-element counter, so the 200-entry cap applies separately to
        // the internal and external cache trees.
        long cacheSize = dirSize(context == null ? null : context.getCacheDir(), 0, new int[]{0});
        long externalCacheSize = dirSize(context == null ? null : context.getExternalCacheDir(), 0, new int[]{0});
        // Each database size includes its -wal, -shm and -journal companions; a null context
        // yields -1, which is reported as -1 MB.
        long dbFileSize = dbFileSize(context, "buenovela.db");
        long dbFileSize2 = dbFileSize(context, "events.db");
        sample.put("cache_dir_size_mb", bytesToMb(cacheSize));
        sample.put("external_cache_dir_size_mb", bytesToMb(externalCacheSize));
        sample.put("main_db_size_mb", bytesToMb(dbFileSize));
        sample.put("event_db_size_mb", bytesToMb(dbFileSize2));
        // If either database size is -1 the combined total is also -1.
        sample.put("db_total_size_mb", bytesToMb(addSizes(dbFileSize, dbFileSize2)));
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        // Used heap is allocated heap minus its free part, and the percentages compare it with
        // maxMemory, the heap ceiling, not the current allocation.
        long heapUsed = totalMemory - freeMemory;
        sample.put("heap_used_mb", bytesToMb(heapUsed));
        sample.put("heap_free_mb", bytesToMb(freeMemory));
        sample.put("heap_total_mb", bytesToMb(totalMemory));
        sample.put("heap_max_mb", bytesToMb(maxMemory));
        // Example: 180 MB used of a 256 MB maximum gives 18,000 / 256 = 70 after integer division.
        sample.put("heap_usage_percent", heapUsed >= 0 && maxMemory > 0 ? (int) Math.min(100L, Math.max(0L, heapUsed * 100 / maxMemory)) : -1);
        String memoryLevel = "warning";
        if (!(heapUsed >= 0 && maxMemory > 0)) {
            memoryLevel = "unknown";
        } else {
            int usagePercent = (heapUsed < 0 || maxMemory <= 0) ? -1 : (int) Math.min(100L, Math.max(0L, heapUsed * 100 / maxMemory));
            // Under 70 is "ok", 70 to 79 keeps the initial "warning", 80 to 89 is "low" and 90 or
            // more is "critical"; the 70 percent example above stays "warning".
            if (usagePercent < 80) {
                if (usagePercent < 70) {
                    memoryLevel = "ok";
                }
            } else if (usagePercent < 90) {
                memoryLevel = "low";
            } else {
                memoryLevel = "critical";
            }
        }
        // memory_pressure_level is read back from the map by the worstLevel call below, and
        // main_thread_lag_ms is paired with -1.
        EventReporter.putStringAndInt(-1, "memory_pressure_level", memoryLevel, "main_thread_lag_ms", sample);
        sample.put("main_thread_lag_bucket", "unknown");
        sample.put("main_thread_sample_available", false);
        // Validity depends on storage alone; an unknown memory level still counts as a valid
        // sample.
        sample.put("is_valid_sample", !"unknown".equals(sample.get("data_storage_level")));
        if ("unknown".equals(sample.get("data_storage_level"))) {
            sample.put("invalid_reason", "sample_failed");
        }
        // The third argument is fixed at "unknown", so the risk is "unknown" only when storage and
        // memory are both unknown; otherwise an unknown side is ignored.
        sample.put("health_risk_level", worstLevel(String.valueOf(sample.get("data_storage_level")), String.valueOf(sample.get("memory_pressure_level")), "unknown"));
        return sample;
    }

    public static long fileSize(File file) {
        // A missing file counts as 0 bytes, so absent database companion files add nothing; -1 is
        // kept for a read that throws.
        if (file == null || !file.exists()) {
            return 0L;
        }
        try {
            return file.length();
        } catch (Exception ignored) {
            return -1L;
        }
    }

    /**
     * -1 from either side is sticky: once a running sum is -1 it stays -1 through every later
     * addition.
     */
    public static long addSizes(long first, long second) {
        if (first < 0 || second < 0) {
            return -1L;
        }
        return first + second;
    }

    /**
     * Integer division truncates: 1,572,864 bytes gives 1. A negative input passes through as -1.
     */
    public static long bytesToMb(long bytes) {
        if (bytes < 0L) {
            return -1L;
        }
        return bytes / 1048576L;
    }

    /**
     * Severity order is critical, then low, then warning, and any single match wins. "unknown" is
     * returned only when all three are unknown; a mix of "ok" and "unknown" gives "ok".
     */
    public static String worstLevel(String first, String second, String third) {
        if ("critical".equals(first) || "critical".equals(second) || "critical".equals(third)) {
            return "critical";
        }
        if ("low".equals(first) || "low".equals(second) || "low".equals(third)) {
            return "low";
        }
        if ("warning".equals(first) || "warning".equals(second) || "warning".equals(third)) {
            return "warning";
        }
        if ("unknown".equals(first) && "unknown".equals(second) && "unknown".equals(third)) {
            return "unknown";
        }
        return "ok";
    }

    public static long dbFileSize(Context context, String dbName) {
        if (context == null) {
            return -1L;
        }
        // getDatabasePath resolves the name inside the app's database directory; the companion
        // file names are built by appending suffixes to that absolute path.
        File databasePath = context.getDatabasePath(dbName);
        long fileSize = fileSize(databasePath);
        return addSizes(addSizes(addSizes(fileSize, fileSize(new File(databasePath.getAbsolutePath() + "-wal"))),
                fileSize(new File(databasePath.getAbsolutePath() + "-shm"))),
                fileSize(new File(databasePath.getAbsolutePath() + "-journal")));
    }

    // Sums file sizes down to depth 3, visiting at most 200 entries in total
    public static long dirSize(File file, int depth, int[] counter) {
        // Directories at depths 0 to 3 are listed and depth 4 returns 0. The counter is one shared
        // array, so every recursive call counts against the same 200 slots, and subdirectories use
        // a slot too.
        if (file == null || !file.exists() || depth > 3 || counter[0] >= 200) {
            return 0;
        }
        try {
            File[] listFile = file.listFiles();
            if (listFile == null) {
                return 0;
            }
            long result = 0;
            for (File f : listFile) {
                // Checked inside the loop as well, so a deep subtree that uses up the budget stops
                // its parent's remaining entries.
                if (counter[0] >= 200) break;
                counter[0]++;
                // A subdirectory that throws returns -1, and addSizes then turns this total and
                // every enclosing total into -1.
                result = addSizes(result, f.isDirectory() ? dirSize(f, depth + 1, counter) : fileSize(f));
            }
            return result;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Pairs the available and total bytes read from StatFs; -1 in both fields marks storage that
     * could not be read.
     */
    public static final class StorageInfo {
        public final long availableBytes;
        public final long totalBytes;

        public StorageInfo(long availableBytes, long totalBytes) {
            this.availableBytes = availableBytes;
            this.totalBytes = totalBytes;
        }
    }
}
