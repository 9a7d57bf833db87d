/*
 * Calls a consumer's onSuccess, passes any Throwable to its onError, and discards anything that
 * onError itself throws.
 */
package app.support.util;

import androidx.annotation.CallSuper;

import kotlin.Unit;

public final class SafeInvoker {

    @CallSuper
    public static void invoke(ErrorAwareConsumer consumer, Object data) {
        try {
            consumer.onSuccess(data);
        } catch (Throwable e) {
            try {
                consumer.onError(e);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable ignore) {
            }
        }
    }
}
