/*
 * Runnable whose run calls the static z5.F with no arguments.
 */
package app.bridge;

import com.inmobi.media.z5;

public final class ExitTaskRunnable implements Runnable {
    public ExitTaskRunnable() {}

    @Override
    public final void run() {
        z5.F();
    }
}
