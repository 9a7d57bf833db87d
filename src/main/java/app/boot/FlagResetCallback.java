/*
 * Request callback that clears StartupState.networkAvailable on success and ignores errors, so the
 * flag stays set after a failure.
 */
package app.boot;

import app.network.ApiCallback;
import app.startup.StartupState;

public final class FlagResetCallback extends ApiCallback {
    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onSuccess(Object data) {
        StartupState.networkAvailable = false;
    }
}
