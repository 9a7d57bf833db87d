/*
 * Callback for the variable book request. Success clears StartupState.networkAvailable so
 * BootStartCallback does not fetch again; errors change nothing.
 */
package app.boot;

import app.network.ApiCallback;
import app.startup.StartupState;

public final class PushFlagResetCallback extends ApiCallback {
    @Override
    public final void onError(int code, String message) {

    }

    @Override
    public final void onSuccess(Object data) {
        StartupState.networkAvailable = false;
    }
}
