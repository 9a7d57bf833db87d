/*
 * Runnable whose run calls the static z5.N with no arguments.
 */
package app.bridge;

import com.inmobi.media.z5;

public final class ExitTaskRunnableN implements Runnable {
    public ExitTaskRunnableN() {}

    @Override
    public final void run() {
        z5.N();
    }
}
