/*
 * Two-argument deferred call. Kind 0 passes the target and a Context to h2_2, and every other kind
 * calls tr.p.
 */
package app.tasks;

import android.content.Context;

import com.applovin.impl.h2_2;
import com.ironsource.gr_2;
import com.ironsource.mr_2;
import com.ironsource.tr;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ContextTask(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                h2_2.Buenovela((h2_2) this.target, (Context) this.arg);
                return;
            }
            default: {
                // In this branch the argument goes first and the target second, the reverse of the
                // constructor's order.
                tr.p((gr_2) this.arg, (mr_2) this.target);
                return;
            }
        }
    }
}
