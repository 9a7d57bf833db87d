/*
 * A transaction that records a batch of events and then stores when the next call for the context
 * is due, relative to the dialog's clock.
 */
package scheduling;

import persistence.EventStore;
import transaction.TransactionRunner;
import transport.TransportContext;

public final class FillStyle implements TransactionRunner.Transaction {
    public final ExitDialog exitDialog;
    public final Iterable events;
    public final TransportContext context;
    public final long delay;

    public FillStyle(ExitDialog exitDialog, Iterable events, TransportContext context, long delay) {
        this.exitDialog = exitDialog;
        this.events = events;
        this.context = context;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        ExitDialog exitDialog = this.exitDialog;
        EventStore store = exitDialog.store;
        store.recordEvents(this.events);
        // The next call time is the clock's current time plus delay, so time 10,000 with delay
        // 5,000 stores 15,000.
        store.recordNextCallTime(exitDialog.clock.getTime() + this.delay, this.context);
        return null;
    }
}
