/*
 * Runnable whose kind picks the call: 0 runs a2_2.d on the target, and any other kind passes it as
 * a TJSetUserIDListener to TJUser.d.
 */
package app.bridge;

import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

public final class TapjoyUserTask implements Runnable {
    public final int kind;
    public final Object target;

    public TapjoyUserTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.a2_2.d((com.inmobi.media.a2_2) this.target);
                return;
            default:
                TJUser.d((TJSetUserIDListener)this.target);
                return;
        }
    }
}
