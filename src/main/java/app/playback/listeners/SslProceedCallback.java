package app.playback.listeners;

import android.webkit.SslErrorHandler;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

import app.dialog.ConfirmDialog2;

/**
 * Either lets a WebView proceed past an SSL error once the confirm dialog is accepted, or
 * forwards load data to an {@link AnalyticsListener}, depending on the constructor used.
 */
public final class SslProceedCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, ConfirmDialog2.OnConfirmListener {

  public final Object handler;

  public SslProceedCallback(SslErrorHandler handler) {
    this.handler = handler;
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
    l.I((load.LoadData) handler);
  }

  @Override
  public void onConfirm() {
    ((SslErrorHandler) this.handler).proceed();
  }

  public SslProceedCallback(AnalyticsListener.EventTime eventTime, load.LoadInfo loadInfo, load.LoadData handler, IOException error, boolean wasCanceled) {
    this.handler = handler;
  }
}
