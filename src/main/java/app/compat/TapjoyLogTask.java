/*
 * Runnable whose run() does nothing but call TapjoyLog.a().
 */
package app.compat;

import com.tapjoy.TapjoyLog;

public final class TapjoyLogTask implements Runnable {
    @Override
    public final void run() {
        TapjoyLog.a();
    }
}
