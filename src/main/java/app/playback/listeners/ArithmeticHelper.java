/*
 * Groups unrelated static helpers (an int sum, a compare-and-swap on a coroutine state field, a
 * list lookup) with a ListenerSet.Event whose invoke only casts its argument to AnalyticsListener,
 * so any other type throws ClassCastException.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutine.DeviceUtils;
import kotlinx.coroutines.d_2;

public final class ArithmeticHelper implements com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Plain int addition wraps on overflow, e.g. Integer.MAX_VALUE + 1 + 0 + 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sum(int value1, int value2, int value3, int value4) {
        return value1 + value2 + value3 + value4;
    }
    // Retries the swap while the current state still equals the expected one.
    public static boolean compareAndSetState(d_2 coroutine, DeviceUtils expect, DeviceUtils update) {
        AtomicReferenceFieldUpdater updater = d_2.sa;
        do {
            if (updater.compareAndSet(coroutine, expect, update)) {
                return true;
            }

        } while (updater.get(coroutine) == expect);

        // False is reached only when the field already holds something other than expect, because
        // another thread replaced it first.
        return false;
    }
    public static Object getItem(zzbl instance, int type, List list, int index) {
        // zzh runs with the instance name, type and list before the lookup; list.get then throws
        // IndexOutOfBoundsException for an index outside 0 to size - 1.
        zzh.zzh(instance.name(), type, list);
        return list.get(index);
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
