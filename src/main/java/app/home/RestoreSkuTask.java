package app.home;

import app.util4.AppLogger;
import app.util4.RechargeUtils;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Runnable that restores purchases through RechargeUtils.
 */
public final class RestoreSkuTask implements Runnable {
    public final MainActivity activity;

    public RestoreSkuTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("appViewModel-->restoreSku");
        }
        // Restore always runs; only the log line depends on AppLogger.debugEnabled.
        RechargeUtils.restoreRecharge(activity);
    }
}
