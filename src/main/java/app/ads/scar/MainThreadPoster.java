/*
 * Runs a task on the main looper with zero delay, from any thread.
 */
package app.ads.scar;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, 0L);
    }
}
