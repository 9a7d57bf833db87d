package app.support.util;

import androidx.annotation.CallSuper;

import kotlin.Unit;

public final class SafeRunner {

    @CallSuper
    public static void run(RunnableWithError runnable) {
        try {
            runnable.perform();
        } catch (Throwable e) {
            try {
                runnable.onError(e);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable ignore) {
            }
        }
    }
}
