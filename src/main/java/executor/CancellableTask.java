/*
 * Runs a task at most once per call, skipping it when the cancelled flag is set; otherwise it
 * reads a listener through the subclass's d field and calls onExpired when one is present.
 */
package executor;

import androidx.annotation.NonNull;

import io.bidmachine.ExpirationHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancellableTask implements Runnable {

    @NonNull
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Override
    public final void run() {
        // The flag is checked only here, so cancelling during a run does not stop it.
        if (cancelled.get()) {
            return;
        }
        // notify the expiration listener, if it is still set
        ExpirationHandler.Listener listener = ((ExpirationHandler.novelApp_2) this).d.get();
        if (listener != null) {
            listener.onExpired();
        }
    }

}
