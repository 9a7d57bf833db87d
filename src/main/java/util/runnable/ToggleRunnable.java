/*
 * For kind 0, calls a_2.l on the target. For any other kind, sets the target AnimatedPanel's state
 * to 2.
 */
package util.runnable;

import com.applovin.impl.adview.a_2;

import panel.AnimatedPanel;

public final class ToggleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.l((a_2) target);
                return;
            default:
                ((AnimatedPanel) target).setState(2);
                return;
        }
    }

    public ToggleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
