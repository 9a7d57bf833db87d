/*
 * Pauses the current ad session and swallows any failure, so the background thread never sees an
 * exception.
 */
package ads.callback;

import io.bidmachine.SessionManager;

public final class PauseSessionTask implements Runnable {
    @Override
    public final void run() {
        try {
            SessionManager.get().pause();
        } catch (Throwable th) {
        }
    }
}
