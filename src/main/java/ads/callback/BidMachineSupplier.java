/*
 * Supplier that passes its stored value, cast to String, to BidMachine.Buenovela on each get(); a
 * non-String value throws ClassCastException only when get() runs.
 */
package ads.callback;

import com.ixtarex.buenovela.view.NewToolbarShelfView;

import io.bidmachine.BidMachine;

import functions.Supplier;

public final class BidMachineSupplier implements Supplier, NewToolbarShelfView.OnSearchClickListener {
    public final Object value;

    public BidMachineSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return BidMachine.Buenovela((String) this.value);
    }
}
