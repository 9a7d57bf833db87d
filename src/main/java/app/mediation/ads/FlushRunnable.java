/*
 * Defers one call on a stored target: type 0 passes it to y_2.Buenovela, and any other type calls
 * flush on an AnimatedPanel. A target of the wrong class fails the cast.
 */
package app.mediation.ads;

import panels.AnimatedPanel;

public final class FlushRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public FlushRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                ((AnimatedPanel) this.target).flush();
                return;
            }
            case 0: {
                com.ironsource.y_2.Buenovela((com.ironsource.y_2) this.target);
            }
        }
    }
}
