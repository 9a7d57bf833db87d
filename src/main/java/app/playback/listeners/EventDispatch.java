/*
 * Packs an event time, an int and a long into a ListenerSet event and, when invoked, hands those
 * three stored values to the listener's o method.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Forwards an event with an int and a long value to an {@link AnalyticsListener}. */
public final class EventDispatch implements com.google.android.exoplayer2.util.ListenerSet.Event {

  public final AnalyticsListener.EventTime listener;
  public final int windowIndex;
  public final long positionMs;

  public EventDispatch(AnalyticsListener.EventTime listener, int windowIndex, long positionMs, long periodOffsetMs) {
    this.listener = listener;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }

  @Override
  public final void invoke(Object event) {
    // The cast throws ClassCastException if the object passed in is not an AnalyticsListener.
    AnalyticsListener listener = (AnalyticsListener) event;
    listener.o(this.listener, this.windowIndex, this.positionMs);
  }
}
