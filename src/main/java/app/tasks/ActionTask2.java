/*
 * Runs one of three deferred calls picked by kind. Kind 0 hands the argument to a static y4_2
 * helper together with the target, kind 1 gives a task handler to a Tapjoy c0_2, and any other
 * kind notifies a sink listener.
 */
package app.tasks;

import androidx.media3.exoplayer.video.Buenovela_2;

import com.applovin.impl.a3_2;
import com.applovin.impl.y4_2;
import com.tapjoy.TJTaskHandler;

import videosink.SinkListener;

public final class ActionTask2 implements Runnable {
    public final int kind;
    public final Object target, arg;

    public ActionTask2(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }

    @Override public final void run() {
        Object target = this.target, arg = this.arg;
        switch (this.kind) {
            case 0:
                a3_2 a3Var = (a3_2) arg;
                y4_2.novelApp((y4_2) target, a3Var);
                return;
            case 1:
                ((com.tapjoy.c0_2) target).a((TJTaskHandler) arg);
                return;
            default:
                ((Buenovela_2.I_2) target).getClass();
                ((SinkListener) arg).onEvent();
                return;
        }
    }
}
