/*
 * Runnable whose run() does nothing but call TapjoyPluginAPI.a().
 */
package app.compat;

import com.tapjoy.TapjoyPluginAPI;

public final class TapjoyPluginTask implements Runnable {
    @Override
    public final void run() {
        TapjoyPluginAPI.a();
    }
}
