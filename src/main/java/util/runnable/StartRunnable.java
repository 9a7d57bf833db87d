/*
 * For kind 0, calls a_2.p on the target. For any other kind, treats the target as an AnimatedPanel
 * and starts its showAnimator.
 */
package util.runnable;

import com.applovin.impl.adview.a_2;

import panel.AnimatedPanel;

public final class StartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.p((a_2) target);
                return;
            default:
                ((AnimatedPanel) target).showAnimator.start();
                return;
        }
    }

    public StartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
