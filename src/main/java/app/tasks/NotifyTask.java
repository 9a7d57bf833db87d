/*
 * Deferred notification by kind. Kind 0 calls notifyDataSetChanged on an e3_2 target, and any
 * other kind calls b() on a Tapjoy c2_2.
 */
package app.tasks;

import com.applovin.impl.e3_2;
import com.tapjoy.internal.c2_2;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;

    public NotifyTask(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                ((e3_2) this.target).notifyDataSetChanged();
                return;
            }
            default: {
                ((c2_2) this.target).b();
                return;
            }
        }
    }
}
