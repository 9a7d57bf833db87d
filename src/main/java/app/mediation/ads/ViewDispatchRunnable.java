/*
 * Defers one call by kind. Kind 0 passes the target as a View to t6_2$a.novelApp, and any other
 * kind casts the target to fo_2 and calls its kk method. A target of the wrong type throws when
 * run.
 */
package app.mediation.ads;

import android.view.View;

import com.ironsource.t6_2$a;

public final class ViewDispatchRunnable implements Runnable {

    public ViewDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                t6_2$a.novelApp((View) this.target);
                break;
            }
            default: {
                ((androidx.media3.exoplayer.source.fo_2) this.target).kk();
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
