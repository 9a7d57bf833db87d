/*
 * Runnable whose kind picks the call on its target: 0 runs A0.a and any other kind runs xa_2.b,
 * with the cast checked only when run.
 */
package app.bridge;

import com.inmobi.media.A0;
import com.inmobi.media.xa_2;

public final class NovelAppTask implements Runnable {
    public final int kind;
    public final Object target;

    public NovelAppTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                A0.a((A0) target);
                return;
            default:
                xa_2.b((xa_2) target);
                return;
        }
    }
}
