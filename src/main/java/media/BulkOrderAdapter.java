package media;

import supplier.ValueSupplier;

/**
 * The warning that AppUtils.getConnectivityManager logs when the app lacks the network state
 * permission; built only if the warning is written.
 */
public final class BulkOrderAdapter implements ValueSupplier<String> {

    @Override
    public String get() {
        return "Missing permission ACCESS_NETWORK_STATE: no ConnectivityManager";
    }
}
