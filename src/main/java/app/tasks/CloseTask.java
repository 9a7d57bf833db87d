/*
 * Deferred call chosen by kind. Kind 0 runs y3_2.fo on the target, and any other kind calls a() on
 * a Tapjoy c0_2.
 */
package app.tasks;

import com.applovin.impl.y3_2;

public final class CloseTask implements Runnable {
    public final int kind;
    public final Object target;

    public CloseTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                y3_2.fo((y3_2) this.target);
                return;
            default:
                ((com.tapjoy.c0_2) this.target).a();
                return;
        }
    }
}
