/*
 * Runnable whose run calls the static z5.L with no arguments.
 */
package app.bridge;

import com.inmobi.media.z5;

public final class ExitTaskRunnableL implements Runnable {

    @Override
    public final void run() {
        z5.L();
    }
}
