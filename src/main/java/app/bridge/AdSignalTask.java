/*
 * Runnable whose kind picks the call on its target: 0 runs O8.a with it as an S5, and any other
 * kind runs zk_2.po with it.
 */
package app.bridge;

import com.inmobi.media.O8;
import com.inmobi.media.S5;
import com.ironsource.zk_2;

public final class AdSignalTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public AdSignalTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                O8.a((S5) target);
                return;
            default:
                zk_2.po((zk_2) target);
                return;
        }
    }
}
