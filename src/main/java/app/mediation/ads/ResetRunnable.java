/*
 * Runnable without state; each run just calls the static tr.l().
 */
package app.mediation.ads;

import com.ironsource.tr;

public final class ResetRunnable
        implements Runnable {
    @Override
    public final void run() {
        tr.l();
    }
}
