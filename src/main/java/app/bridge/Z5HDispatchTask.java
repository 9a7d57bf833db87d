/*
 * Runnable that calls the static z5.H() with no arguments on each run.
 */
package app.bridge;

public final class Z5HDispatchTask implements Runnable {
    @Override
    public final void run() {
        com.inmobi.media.z5.H();
    }
}
