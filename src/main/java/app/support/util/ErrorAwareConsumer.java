/*
 * Consumer with separate success and error callbacks, both allowed to throw; SafeInvoker calls
 * onError when onSuccess throws.
 */
package app.support.util;

import org.jetbrains.annotations.NotNull;

public interface ErrorAwareConsumer<T> extends ValueListener<T> {
    void onSuccess(T data) throws Throwable;
    void onError(@NotNull Throwable error) throws Throwable;
}
