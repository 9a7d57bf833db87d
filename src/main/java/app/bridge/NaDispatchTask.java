/*
 * Runnable that for kind 0 runs na_2.b on the target and for any other kind runs an_2.novelApp on
 * it; the target must match the kind's type.
 */
package app.bridge;

import com.inmobi.media.na_2;
import com.ironsource.an_2;

public final class NaDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public NaDispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                na_2.b((na_2) this.target);
                return;
            default:
                an_2.novelApp((an_2) target);
                return;
        }
    }
}
