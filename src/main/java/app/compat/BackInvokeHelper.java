/*
 * Registers a BackInvokeCallback with a window's back dispatcher at default priority, so that
 * callback receives system back events.
 */
package app.compat;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokeHelper {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, BackInvokeCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
