/*
 * Delivers a second object to a static handler chosen by kind. Kind 0 sends a MotionEvent for an
 * a_2 to a_2.Buenovela. Any other kind sends an IronSourceError for a yi_2 to yi_2.Buenovela.
 */
package util.runnable;

import android.view.MotionEvent;

import com.applovin.impl.adview.a_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.yi_2;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // Casts happen only when run, so kind must match the types of the stored objects.
        switch (kind) {
            case 0:
                a_2.Buenovela((a_2) first, (MotionEvent) second);
                return;
            default:
                yi_2.Buenovela((yi_2) first, (IronSourceError) second);
                return;
        }
    }

    public EventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
