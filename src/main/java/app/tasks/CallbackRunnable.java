/*
 * Holds a target and a kind code fixed at construction, and on run casts the target to the type
 * that kind expects and hands it to one call. Kinds 0 and 1 pick the first two branches; every
 * other value takes the default.
 */
package app.tasks;

import com.applovin.impl.x7_2;
import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

/** Runnable that dispatches on kind. */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                x7_2.d((x7_2) target);
                return;
            case 1:
                ((SearchView) target).d();
                return;
            default:
                // The target must be a Function0 here, or the cast throws ClassCastException when
                // the task runs rather than when it is built.
                ThreadUtil.novelApp((Function0) target);
                return;
        }
    }
}
