/*
 * Counts started signal collections and carries the ready task that AdLoaderBase attaches
 * afterward.
 */
package app.ads.scar;

import app.signals.SignalCollectorBase;

public final class PendingSignalCounter {
    public int pending = 0;
    public SignalCollectorBase.SignalsReadyTask holder;

    public synchronized void increment() {
        pending++;
    }
}
