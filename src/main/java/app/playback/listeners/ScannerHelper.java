/*
 * Provides a char lookup on a JSONScanner at a summed index and a compare-and-swap of JobSupport's
 * state through JobSupport.p, alongside an Event whose invoke only casts to AnalyticsListener.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.tradplus.ads.common.serialization.parser.JSONScanner;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobSupport;

import coroutine.BookDetailLauncher;

public final class ScannerHelper implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public static char scannerCharAt(int value1,int value2,int value3, JSONScanner scanner) {
        // The three ints are added into one index, e.g. 2, 3 and 4 read the char at 9.
        return scanner.charAt(value1 + value2 + value3);
    }
    // Retries the swap while the current state still equals the expected one.
    public static boolean compareAndSetChild(JobSupport job, BookDetailLauncher expect, JobSupport.p_2 update) {
        AtomicReferenceFieldUpdater updater = JobSupport.p;
       do {
          if (updater.compareAndSet(job, expect, update)) {
             return true;
          }
       } while (updater.get(job) == expect);

       // False means the state no longer equals expect, so a caller must read the current state
       // again before any retry.
       return false;
    }
    @Override
    public void invoke(Object o) {
            ((AnalyticsListener) o).getClass();
        }
}
