/*
 * Runnable that calls the static Ek.d() with no arguments on each run.
 */
package app.bridge;

import com.inmobi.media.Ek;

public final class EkDispatchTask implements Runnable {
    @Override
    public final void run() {
        Ek.d();
    }
}
