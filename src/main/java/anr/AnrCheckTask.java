/*
 * Runnable that runs one ANRDetector.Buenovela pass each time it is executed.
 */
package anr;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class AnrCheckTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ANRDetector.Buenovela();
    }
}
