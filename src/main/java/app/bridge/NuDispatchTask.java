/*
 * Runnable whose kind picks the call on its target: 0 runs Ik.c and any other kind runs nu_2.p,
 * with the cast checked only when run.
 */
package app.bridge;

import com.inmobi.media.Ik;
import com.ironsource.nu_2;

public final class NuDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public NuDispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ik.c((Ik) target);
                return;
            default:
                nu_2.p((nu_2) target);
                return;
        }
    }
}
