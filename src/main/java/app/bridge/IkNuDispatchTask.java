/*
 * Runnable that delivers its stored string to an object chosen by kind: 0 calls Ik.a with an Ik,
 * and any other kind calls nu_2.novelApp with an nu_2.
 */
package app.bridge;

import com.inmobi.media.Ik;
import com.ironsource.nu_2;

public final class IkNuDispatchTask implements Runnable {
    public final int kind;
    public final Object extra;
    public final String value;

    /**
     * Arguments come as kind, then string, then target.
     */
    public IkNuDispatchTask(int i, String value, Object obj) {
        this.kind = i;
        this.extra = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ik.a((Ik) this.extra, this.value);
                return;
            default:
                nu_2.novelApp((nu_2) extra, this.value);
                return;
        }
    }
}
