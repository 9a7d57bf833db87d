/*
 * Task whose perform may throw, paired with an onError handler; SafeRunner calls both.
 */
package app.support.util;

import org.jetbrains.annotations.NotNull;

public interface RunnableWithError extends Runnable {
    void perform() throws Throwable;
    void onError(@NotNull Throwable error) throws Throwable;
}
