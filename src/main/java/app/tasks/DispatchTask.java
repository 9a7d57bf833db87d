/*
 * Holds a target and a kind; on run, kind 0 passes it to the static y3_2.po and any other kind
 * calls d() on it as a TapjoyConnectCore, so the kind must match obj's type.
 */
package app.tasks;

import com.applovin.impl.y3_2;
import com.tapjoy.TapjoyConnectCore;

/**
 * Runs one of two deferred SDK actions, chosen by kind.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object obj;

    public DispatchTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                y3_2 y3;
                y3 = (y3_2)this.obj;
                y3_2.po(y3);
                break;
            default:
                TapjoyConnectCore core = (TapjoyConnectCore) this.obj;
                core.d();
        }

    }
}
