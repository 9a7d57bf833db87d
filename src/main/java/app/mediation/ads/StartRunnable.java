/*
 * Defers one action by kind. Kind 0 calls zk_2.lf on the target. Any other kind starts an
 * AnimatedPanel's animator and schedules the panel's loop runnable with a delay argument of 2000.
 */
package app.mediation.ads;

import com.ironsource.zk_2;

import anim.AnimatedPanel;

public final class StartRunnable implements Runnable {

    public StartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                zk_2.lf((zk_2) this.target);
                break;
            }
            default: {
                AnimatedPanel panel = (AnimatedPanel) this.target;
                panel.animator.start();
                panel.scheduleDelayed(panel.loopRunnable, 2000L);
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
