/*
 * A Dagger-style factory that builds a new DocLoader on each get call. It passes in the executor,
 * event store and transaction runner from their providers, plus the dialog provider's value as the
 * CancelDialog.
 */
package scheduling;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import inject.Factory;
import modules.DialogProvider;
import persistence.EventStore;
import providers.Provider;
import transaction.TransactionRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdStateChecker implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> storeProvider;
    public final DialogProvider dialogProvider;
    public final Provider<TransactionRunner> runnerProvider;

    public AdStateChecker(Provider<Executor> executorProvider, Provider<EventStore> storeProvider, DialogProvider dialogProvider, Provider<TransactionRunner> runnerProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.dialogProvider = dialogProvider;
        this.runnerProvider = runnerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call. The dialog provider must yield a
        // CancelDialog, or this cast throws ClassCastException.
        return new DocLoader(this.executorProvider.get(), this.storeProvider.get(), (CancelDialog) this.dialogProvider
                .get(), this.runnerProvider.get());
    }
}
