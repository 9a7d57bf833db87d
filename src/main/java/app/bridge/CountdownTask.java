/*
 * Runnable with three jobs by kind: 0 runs F4.a on the target, 1 runs m1_2.Buenovela on it, and
 * any other kind counts a shared CountdownState down by one under its lock, completing or failing
 * it when the count runs out.
 */
package app.bridge;

import com.inmobi.media.F4;

import app.sync.CountdownState;

public final class CountdownTask implements Runnable {
    public final int kind;
    public final Object target;

    public CountdownTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                F4.a((com.inmobi.media.F4) this.target);
                return;
            case 1:
                com.ironsource.m1_2.Buenovela((com.ironsource.m1_2) this.target);
                return;
            default:
                CountdownState state = (CountdownState)this.target;
                // Every read and write of cancelled and remaining in this branch happens while
                // holding state.lock.
                synchronized (state.lock) {
                    // Once cancelled is set, runs leave remaining untouched.
                    if (!state.cancelled) {
                        long j = state.remaining - 1;
                        state.remaining = j;
                        // Example: remaining 1 drops to 0 and completes; remaining 0 drops to -1
                        // and fails with IllegalStateException.
                        if (j <= 0) {
                            // Counting below zero means more signals than expected.
                            if (j < 0) {
                                state.fail(new IllegalStateException());
                            } else {
                                state.complete();
                            }
                        }
                    }
                }
                return;
        }
    }
}
