/*
 * Chooses an action by kind: 0 calls a_2.io, and 1 posts the target map on the RxBus in an
 * EventMessage with code 410026. Any other kind starts the AnimatedPanel's hideAnimator.
 */
package util.runnable;

import app.callback3.RxBus;
import app.util4.EventMessage;

import com.applovin.impl.adview.a_2;

import java.util.HashMap;

import panel.AnimatedPanel;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.io((a_2) target);
                return;
            case 1: {
                // The cast is unchecked, and a target that isn't a HashMap throws
                // ClassCastException here.
                RxBus.Holder.INSTANCE.post(new EventMessage(410026, (HashMap) target));
                return;
            }
            default:
                ((AnimatedPanel) target).hideAnimator.start();
                return;
        }
    }

    public TaggedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
