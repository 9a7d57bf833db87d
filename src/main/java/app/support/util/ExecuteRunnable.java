/*
 * Pairs a ValueListener with a fixed boolean so that the listener's execute can be posted later as
 * a Runnable.
 */
package app.support.util;

public final class ExecuteRunnable implements Runnable {

    public final ValueListener listener;
    public final boolean value;

    public ExecuteRunnable(ValueListener listener, boolean value) {
        this.listener = listener;
        this.value = value;
    }

    public final void run() {
        // A null listener makes run do nothing instead of throwing.
        if (listener == null) return;
        listener.execute(value);
    }
}
