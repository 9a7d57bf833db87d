/*
 * Defers one call on a stored target: type 0 passes an mr_2 to ur_2.d, and any other type calls
 * Buenovela on a LegacyPlayerControlView. A target of the wrong class makes run throw
 * ClassCastException.
 */
package app.mediation.ads;

import com.ironsource.mr_2;
import com.ironsource.ur_2;

import io.bidmachine.media3.ui.LegacyPlayerControlView;

public final class ControlsRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public ControlsRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                ((LegacyPlayerControlView) this.target).Buenovela();
                return;
            }
            case 0: {
                ur_2.d((mr_2) this.target);
            }
        }
    }
}
