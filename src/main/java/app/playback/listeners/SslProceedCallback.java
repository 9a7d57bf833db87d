package app.playback.listeners;

import android.webkit.SslErrorHandler;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;

import app.dialog.ConfirmDialog2;

/**
 * Either lets a WebView proceed past an SSL error once the confirm dialog is accepted, or
 * forwards load data to an {@link AnalyticsListener}, depending on the constructor used.
 */
public final class SslProceedCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, ConfirmDialog2.OnConfirmListener {

  public final Object handler;
  public AnalyticsListener.EventTime eventTime;
  public LoadEventInfo loadInfo;
  public IOException error;
  public boolean wasCanceled;

  public SslProceedCallback(SslErrorHandler handler) {
    this.handler = handler;
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
    l.onLoadError(eventTime, loadInfo, (MediaLoadData) handler, error, wasCanceled);
  }

  @Override
  public void onConfirm() {
    ((SslErrorHandler) this.handler).proceed();
  }

  public SslProceedCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData handler, IOException error, boolean wasCanceled) {
    this.handler = handler;
    this.eventTime = eventTime;
    this.loadInfo = loadInfo;
    this.error = error;
    this.wasCanceled = wasCanceled;
  }
}
