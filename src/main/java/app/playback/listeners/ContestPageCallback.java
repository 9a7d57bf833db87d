package app.playback.listeners;

import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Either reloads the contest page when the status view asks for a retry, or acts as a no-op
 * analytics event, depending on the constructor used.
 */
public final class ContestPageCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, StatusView.StatusViewRetryListener {

  public final Object fragment;

  public ContestPageCallback(ContestPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRetry() {
    ((ContestPageFragment) this.fragment).loadData(true);
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener analyticsListener = (AnalyticsListener) listener;

  }

  public ContestPageCallback(AnalyticsListener.EventTime eventTime, Object fragment, long timeMs) {
    this.fragment = fragment;
  }
}
