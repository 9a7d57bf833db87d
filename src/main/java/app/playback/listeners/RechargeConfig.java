package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** An analytics event that does nothing with its listener. */
public final class RechargeConfig implements com.google.android.exoplayer2.util.ListenerSet.Event {
  @Override
  public final void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }
}
