/*
 * Runnable that calls the static Mh.c() with no arguments on each run.
 */
package app.bridge;

import com.inmobi.media.Mh;

public final class MhDispatchTask implements Runnable {
    @Override
    public final void run() {
        Mh.c();
    }
}
