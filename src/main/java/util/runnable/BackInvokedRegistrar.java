/*
 * Registers the BackCallback at PRIORITY_DEFAULT, so it must be an OnBackInvokedCallback.
 */
package util.runnable;

import android.window.OnBackInvokedDispatcher;

import ad.view.BackCallback;

public final class BackInvokedRegistrar {
    public static void register(
            OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback provider) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, provider);
    }
}
