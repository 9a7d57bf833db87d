/*
 * Resumes the current ad session and swallows any failure, so the background thread never sees an
 * exception.
 */
package ads.callback;

import io.bidmachine.SessionManager;

public final class ResumeSessionTask implements Runnable {
    @Override
    public final void run() {
        try {
            SessionManager.get().resume();
        } catch (Throwable th) {
        }
    }
}
