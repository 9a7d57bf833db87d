/*
 * A transaction whose result is the exit dialog store's countEvents value for the given transport
 * context.
 */
package scheduling;

import transaction.TransactionRunner;
import transport.TransportContext;

public final class ElementStyle implements TransactionRunner.Transaction {
    public final ExitDialog exitDialog;
    public final TransportContext context;

    public ElementStyle(ExitDialog exitDialog, TransportContext context) {
        this.exitDialog = exitDialog;
        this.context = context;
    }

    @Override
    public final Object execute() {
        return this.exitDialog.store.countEvents(this.context);
    }
}
