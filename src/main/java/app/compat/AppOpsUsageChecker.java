/*
 * Reads the app-op mode of the usage-stats operation for a uid and package without throwing.
 */
package app.compat;

import android.app.AppOpsManager;

public final class AppOpsUsageChecker {
    public static int getUsageStatsOpMode(AppOpsManager appOpsManager, int i, String str) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, str);
    }
}
