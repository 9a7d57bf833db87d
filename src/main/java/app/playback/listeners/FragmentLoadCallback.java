package app.playback.listeners;

import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Either reloads the chapter list when the status view asks for a retry, or forwards a player
 * event to an {@link AnalyticsListener}, depending on the constructor used.
 */
public final class FragmentLoadCallback
    implements com.google.android.exoplayer2.util.ListenerSet.Event, StatusView.StatusViewRetryListener {

  public final Object target;
  public AnalyticsListener.EventTime eventTime;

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
    PlaybackException mediaPeriod = (PlaybackException) target;
    analyticsListener.onPlayerError(eventTime, mediaPeriod);
    int code = mediaPeriod.errorCode;
  }

  public FragmentLoadCallback(AnalyticsListener.EventTime eventTime, PlaybackException target) {
    this.eventTime = eventTime;
    this.target = target;
  }
}
