/*
 * Supplier that calls BidMachine.po with the stored key and test-mode flag on each get() and
 * returns that result.
 */
package ads.callback;

import io.bidmachine.BidMachine;

import functions.Supplier;

public final class BidMachineAdProvider implements Supplier {

    public final boolean testMode;
    public final String key;

    public BidMachineAdProvider(boolean z, String str) {
        this.testMode = z;
        this.key = str;
    }

    @Override // functions.Supplier
    public final Object get() {
        boolean z = this.testMode;
        return BidMachine.po(this.key, z);
    }
}
