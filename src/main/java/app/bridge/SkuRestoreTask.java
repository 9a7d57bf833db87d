/*
 * Runnable that for kind 0 runs z2_2.a on the target and for any other kind restores recharge
 * purchases for a MainActivity through RechargeUtils.
 */
package app.bridge;

import com.ixtarex.buenovela.ui.home.MainActivity;

import app.util4.RechargeUtils;
import app.util4.AppLogger;

public final class SkuRestoreTask implements Runnable {
    public final int kind;
    public final Object target;

    public SkuRestoreTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                com.inmobi.media.z2_2.a((com.inmobi.media.z2_2) obj);
                return;
            default:
                int i = MainActivity.defaultSource;
                MainActivity mainActivity = (MainActivity) obj;
                // getClass() throws NullPointerException on a null target before any logging or
                // restore happens.
                mainActivity.getClass();
                // The debug line is written only when AppLogger.debuggable is set; the restore
                // runs either way.
                if (AppLogger.debuggable) {
                    AppLogger.logDebug("appViewModel-->restoreSku");
                }
                RechargeUtils.restoreRecharge(mainActivity);
                return;
        }
    }
}
