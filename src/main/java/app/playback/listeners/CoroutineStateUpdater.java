/*
 * Holds two stateless static helpers alongside an analytics event that only casts its listener.
 * One helper runs a compare-and-set loop on an instance through the updater read from d_2.sa; the
 * other combines three ints.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.internal.measurement.zzlk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomically swaps the state of a {@link kotlinx.coroutines.d_2} while it still holds the
 * expected value; as an analytics event it does nothing.
 */
public final class CoroutineStateUpdater implements com.google.android.exoplayer2.util.ListenerSet.Event {

  public static boolean compareAndSetState(kotlinx.coroutines.d_2 instance, Object expect, coroutine.StateNode update) {
    AtomicReferenceFieldUpdater stateHelper = kotlinx.coroutines.d_2.sa;
    while (true) {
      // A failed swap is retried as long as the field still reads as expect; the method returns
      // false only once the field holds some other value.
      if (stateHelper.compareAndSet(instance, expect, update)) {
        return true;
      }
      if (!(stateHelper.get(instance) == expect)) {
        return false;
      }
    }
  }

  public static int combine(int durationTraceLevel, int metadataTraceLevel, int apiTraceLevel) {
    // Adds the second and third arguments to what zzlk.zzz returns for the first; int addition
    // wraps silently on overflow.
    int combinedLevel = zzlk.zzz(durationTraceLevel);
    combinedLevel += metadataTraceLevel;
    combinedLevel += apiTraceLevel;
    return combinedLevel;
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }
}
