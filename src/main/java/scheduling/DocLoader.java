/*
 * Groups the executor, event store, CancelDialog and transaction runner that are injected
 * together. It has no behavior of its own; AdStateChecker builds it from providers.
 */
package scheduling;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import persistence.EventStore;
import transaction.TransactionRunner;

public final class DocLoader {

    public final Executor executor;

    public final EventStore store;

    public final CancelDialog cancelDialog;

    public final TransactionRunner runner;

    @Inject
    public DocLoader(
            Executor executor,
            EventStore dialogLoading,
            CancelDialog eventStore,
            TransactionRunner repeatIntervalMs) {
        this.executor = executor;
        this.store = dialogLoading;
        this.cancelDialog = eventStore;
        this.runner = repeatIntervalMs;
    }

}
