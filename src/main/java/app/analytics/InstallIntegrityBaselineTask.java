/*
 * Runnable that takes one install-integrity snapshot from InstallSourceInspector and reports it as
 * "installIntegrityBaseline". Before reporting, it tags the snapshot as a cold-start sample and
 * adds the sampling cost and the current launch id.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * 冷启动时采样 InstallSourceInspector 产出的安装完整性基线。
 */
public final class InstallIntegrityBaselineTask implements Runnable {

    public final Context context;
    public final long startTime;

    public InstallIntegrityBaselineTask(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        HashMap<String, Object> params;
        try {
            // Catching Throwable means even an error during collection still produces a report,
            // built from a fixed fallback snapshot instead.
            params = InstallSourceInspector.collectSnapshot(context).toHashMap();
        } catch (Throwable t) {
            // 采样失败时改用降级快照。
            params = new InstallSourceInspector.InstallSourceSnapshot(
                    "", "adb_or_unknown", false, "", "error",
                    0, 2881188L, "2.8.8.1188", "unknown", "unknown", "unknown",
                    false, -1, false, false, false, false, false, false, false).toHashMap();
        }
        params.put("sample_scene", "cold_start");
        // The cost is measured against elapsedRealtime, so startTime must come from the same
        // clock. For example, a start of 10,000 and a now of 10,040 gives 40.
        params.put("sample_cost_ms", SystemClock.elapsedRealtime() - startTime);
        params.put("launch_id", StartupTracker.getInstance().getLaunchId());
        EventLogger.report("installIntegrityBaseline", params);
    }
}
