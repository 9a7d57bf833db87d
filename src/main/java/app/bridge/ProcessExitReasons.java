/*
 * Static helper returning the package's recorded process exit reasons; pid 0 applies no process-id
 * filter.
 */
package app.bridge;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
    public static List getHistoricalExitReasons(ActivityManager am, String packageName) {
        // Read up to 10 historical exit reasons.
        return am.getHistoricalProcessExitReasons(packageName, 0, 10);
    }
}
