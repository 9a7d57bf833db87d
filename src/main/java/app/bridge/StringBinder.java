/*
 * Runnable that passes its stored string to one of two calls by kind: 0 uses xa_2.b with an xa_2,
 * and any other kind uses kl_2.p with a kl_2.
 */
package app.bridge;

import com.inmobi.media.xa_2;
import com.ironsource.kl_2;

public final class StringBinder implements Runnable {
    public final int kind;
    public final Object target;
    public final String value;

    /**
     * Arguments come as kind, then string, then target.
     */
    public StringBinder(int i, String value, Object obj) {
        this.kind = i;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                xa_2.b((xa_2) this.target, this.value);
                return;
            default:
                kl_2.p((kl_2) target, this.value);
                return;
        }
    }
}
