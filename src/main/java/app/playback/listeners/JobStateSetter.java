/*
 * Offers a compare-and-swap of JobSupport's state through the updater JobSupport.p, plus an Event
 * whose invoke only casts its argument to AnalyticsListener.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobSupport;

import coroutine.BookDetailLauncher;
import coroutine.TagPageAdapter;

public final class JobStateSetter implements com.google.android.exoplayer2.util.ListenerSet.Event {

    // Retries the swap while the current state still equals the expected one.
    public static void set(JobSupport job, TagPageAdapter expect, BookDetailLauncher update) {
        AtomicReferenceFieldUpdater updater = JobSupport.p;
        do {
            // Returning on success and leaving the loop once the state differs from expect both
            // end the call the same way, so the caller cannot tell whether update was written.
            if (updater.compareAndSet(job, expect, update)) {
                return;
            }
        } while (updater.get(job) == expect);
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
