/*
 * Swaps an AtomicReference's tag only while it still holds the expected one; invoke just
 * type-checks listeners.
 */
package atomic;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.atomic.AtomicReference;

import adutil.ActionCallbacks;

import sync.AtomicTag;

public final class CompareAndSetCallback implements ActionCallbacks.Callback {
    public static boolean swapIfEquals(AtomicReference atomicReference, AtomicTag atomicTag, AtomicTag atomicTag2) {
        // Both the swap and the check compare by identity: holding A, swapIfEquals(ref, A, B) sets
        // B and returns true, while holding C, the swap fails, C != A, and it returns false. A
        // failed swap that still sees A retries.
        while (!atomicReference.compareAndSet(atomicTag, atomicTag2)) {
            if (atomicReference.get() != atomicTag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
