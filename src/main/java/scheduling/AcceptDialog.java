/*
 * A transaction whose result is whatever the exit dialog's store returns from loadBatch for the
 * given transport context.
 */
package scheduling;

import transaction.TransactionRunner;
import transport.TransportContext;

public final class AcceptDialog implements TransactionRunner.Transaction {
    public final ExitDialog exitDialog;
    public final TransportContext context;

    public AcceptDialog(ExitDialog exitDialog, TransportContext context) {
        this.exitDialog = exitDialog;
        this.context = context;
    }

    @Override
    public final Object execute() {
        return this.exitDialog.store.loadBatch(this.context);
    }
}
