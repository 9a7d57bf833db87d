/*
 * A transaction that asks the exit dialog's CancelDialog to retry the context with the next
 * attempt number, returning null.
 */
package scheduling;

import transaction.TransactionRunner;
import transport.TransportContext;

public final class CueSerializer implements TransactionRunner.Transaction {
    public final ExitDialog exitDialog;
    public final TransportContext context;
    public final int attempt;

    public CueSerializer(ExitDialog exitDialog, TransportContext context, int attempt) {
        this.exitDialog = exitDialog;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // The attempt number is bumped before the call, so attempt 2 requests retry(context, 3).
        this.exitDialog.cancelDialog.retry(this.context, this.attempt + 1);
        return null;
    }
}
