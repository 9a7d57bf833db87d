/*
 * Calls a RunnableWithError's perform and passes any Throwable to its onError, discarding a
 * Throwable that onError throws, so run never throws; execute and runSafely only delegate to run.
 */
package app.support.util;

import androidx.annotation.CallSuper;

import kotlin.Unit;

public final class SafeRunner {

    @CallSuper
    public static void run(RunnableWithError runnable) {
        try {
            // Only perform is called here; the task's Runnable run method is not.
            runnable.perform();
        } catch (Throwable e) {
            try {
                runnable.onError(e);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable ignore) {
            }
        }
    }

    /** The same as run, under the names its other callers use. */
    public static void execute(RunnableWithError runnable) {
        run(runnable);
    }

    public static void runSafely(RunnableWithError runnable) {
        run(runnable);
    }
}
