package app.playback.listeners;

import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Either reloads the chapter list when the status view asks for a retry, or forwards a player
 * event to an {@link AnalyticsListener}, depending on the constructor used.
 */
public final class FragmentLoadCallback
    implements com.google.android.exoplayer2.util.ListenerSet.Event, StatusView.StatusViewRetryListener {

  public final Object target;

  public FragmentLoadCallback(ChapterListFragment target) {
    this.target = target;
  }

  @Override
  public void onRetry() {
    ((ChapterListFragment) this.target).loadChapters(true);

  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    player.PlayerEvent mediaPeriod = (player.PlayerEvent) target;
    analyticsListener.sa(mediaPeriod);
    int code = mediaPeriod.code;
  }

  public FragmentLoadCallback(AnalyticsListener.EventTime eventTime, player.PlayerEvent target) {
    this.target = target;
  }
}
