/*
 * Hands the single target to one static helper by kind: f3_2 for kind 0, s3_2 as an ik_2 for kind
 * 1, and Tapjoy's w0_2 with a connect listener for other kinds.
 */
package app.tasks;

import com.applovin.impl.f3_2;
import com.ironsource.ik_2;
import com.ironsource.s3_2;
import com.tapjoy.TJConnectListener;

public final class ConnectTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConnectTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                f3_2.Buenovela((f3_2) this.target);
                return;
            case 1:
                s3_2.novelApp((ik_2) this.target);
                return;
            default:
                com.tapjoy.internal.w0_2.b((TJConnectListener) this.target);
                return;
        }
    }
}
