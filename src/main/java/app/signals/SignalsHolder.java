/*
 * Mutable store of signal values and an optional error, read by SignalDeliveryTask.
 */
package app.signals;

import java.util.HashMap;

public final class SignalsHolder {

    public final HashMap values = new HashMap<>();
    public String error = null;

    public SignalsHolder() {}
}
