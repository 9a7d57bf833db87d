/*
 * Runnable that picks one of two actions by an integer type and applies it to its target, with
 * type, target and payload fixed at construction.
 */
package app.analytics;

import android.content.Context;

import io.privonor.sdk.internal.PrivonorActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Type 0 sends payload as a runtimeHealthBaseline event. Any other type calls d on the
 * PrivonorActivity target, passing payload as a Context.
 */
public final class ConfirmDialog implements Runnable {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ConfirmDialog(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                HashMap params = (HashMap) payload;
                // The DeviceSampler's sampling flag is cleared in finally, so it resets even when
                // the report throws.
                AtomicBoolean flag = ((DeviceSampler) target).sampling;
                try {
                    EventLogger.report("runtimeHealthBaseline", params);
                } finally {
                    flag.set(false);
                }
                break;
            default:
                ((PrivonorActivity) target).d((Context) payload);
                break;
        }
    }
}
