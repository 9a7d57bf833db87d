/*
 * Runs one static call chosen by kind, with the target as its only argument: x7_2.Buenovela for
 * kind 0, a2_2.a for kind 1 and TJUser.a for any other kind. The target's runtime type must match
 * the chosen branch.
 */
package app.tasks;

import com.applovin.impl.x7_2;
import com.inmobi.media.a2_2;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

/** Runnable that dispatches on kind. */
public final class ListenerRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ListenerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                x7_2.Buenovela((x7_2) target);
                return;
            case 1:
                a2_2.a((a2_2) target);
                return;
            default:
                TJUser.a((TJSetUserIDListener) target);
                return;
        }
    }
}
