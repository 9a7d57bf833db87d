/*
 * Registers a back-invocation callback on the given dispatcher at the platform's default priority,
 * through one static method.
 */
package d6;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher
                .registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
