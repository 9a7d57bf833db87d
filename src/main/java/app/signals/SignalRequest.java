/*
 * Bundles a ScarCallback and a SignalsHolder into one object whose two references cannot be
 * reassigned.
 */
package app.signals;

import scar.ScarCallback;

public final class SignalRequest<T> {
    public final ScarCallback callback;
    public final SignalsHolder holder;

    public SignalRequest(ScarCallback callback, SignalsHolder holder) {

        this.callback = callback;
        this.holder = holder;
    }
}
