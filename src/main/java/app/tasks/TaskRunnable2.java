/*
 * Runs one of four actions by kind: kinds 0 and 2 delegate to x_2.Buenovela and a2_2.b, kind 1
 * counts down a CompletionCounter, and any other kind starts an animator set built by an l_2
 * target.
 */
package app.tasks;

import android.animation.AnimatorSet;

import com.applovin.impl.x_2;
import com.google.android.material.search.Buenovela_2;
import com.inmobi.media.a2_2;

import app.concurrent.CompletionCounter;

/** Runnable that dispatches on kind. */
public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                x_2.Buenovela((x_2) target);
                return;
            case 1:
                // Counts down by one and finishes once the count reaches zero
                CompletionCounter counter = ((CompletionCounter) target);
                // Holding the counter's lock makes the done check, the decrement and the outcome a
                // single step for concurrent runs; a finished counter ignores further runs.
                synchronized (counter.lock) {
                    if (counter.done) {
                        return;
                    }
                    long newCount = --counter.count;
                    // Reaching exactly zero completes, e.g. a count of 2 completes on the second
                    // run; going below zero fails with IllegalStateException.
                    if (newCount <= 0) {
                        if (newCount < 0) {
                            counter.fail(new IllegalStateException());
                        } else {
                            counter.complete();
                        }
                    }
                }
                return;
            case 2:
                a2_2.b((a2_2) target);
                return;
            default:
                com.google.android.material.search.l_2 self = (com.google.android.material.search.l_2) target;
                AnimatorSet animatorSet = self.p(true);
                // The listener is attached before start() so it is notified from the start of the
                // animation.
                animatorSet.addListener(new Buenovela_2(self));
                animatorSet.start();
                return;
        }
    }
}
