/*
 * Supplier that returns the result of AdRequest.io() on each get() call.
 */
package ads.callback;

import io.bidmachine.AdRequest;

import functions.Supplier;

public final class AdRequestSupplier implements Supplier {
    @Override
    public final Object get() {
        return AdRequest.io();
    }
}
