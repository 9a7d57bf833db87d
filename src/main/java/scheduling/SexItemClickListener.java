/*
 * Runs one upload attempt for a transport context. It first initializes the store inside a
 * transaction, then checks the device's active network. It uploads when connected and otherwise
 * records a retry through CueSerializer. The completion callback runs in every case.
 */
package scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import persistence.EventStore;
import storage.StoreInitTransaction;
import transaction.TransactionRunner;
import transport.TransportContext;

public final class SexItemClickListener implements Runnable {
    public final ExitDialog exitDialog;
    public final TransportContext context;
    public final int attempt;
    public final Runnable completion;

    public SexItemClickListener(ExitDialog exitDialog, TransportContext context, int attempt, Runnable completion) {
        this.exitDialog = exitDialog;
        this.context = context;
        this.attempt = attempt;
        this.completion = completion;
    }

    @Override
    public final void run() {
        TransportContext context = this.context;
        int attempt = this.attempt;
        Runnable completion = this.completion;
        ExitDialog exitDialog = this.exitDialog;
        TransactionRunner runner = exitDialog.runner;
        try {
            EventStore store = exitDialog.store;
            // Store initialization runs before the connectivity check, so its transaction executes
            // even when no upload follows.
            runner.runInTransaction(new StoreInitTransaction(store));
            // "connectivity" is the Android system service name for ConnectivityManager. Both a
            // null network and a disconnected network take the retry path.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) exitDialog.appContext.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                exitDialog.upload(context, attempt);
            } else {
                // No connection: schedule another attempt instead of uploading now
                runner.runInTransaction(new CueSerializer(exitDialog, context, attempt));
            }
        } catch (SynchronizationException e) {
            // When synchronization fails, the retry is requested directly instead of inside a
            // transaction, using attempt plus one, so attempt 1 becomes 2.
            CancelDialog cancelDialog = exitDialog.cancelDialog;
            attempt++;
            cancelDialog.retry(context, attempt);
        } finally {
            // The completion runs after success, the no-network path, or a caught synchronization
            // failure.
            completion.run();
        }
    }
}
