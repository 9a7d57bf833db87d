package app.playback.listeners;

import android.util.JsonReader;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Releases the resource held by a prepared source entry, delegates JSON parsing to
 * {@link json.ReportJson}, and as an analytics event does nothing.
 */
public final class ReleaseCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, functions.Consumer2, json.ReportJson.ObjectParser {

  @Override
  public Object deserialize(JsonReader reader) {
    return json.ReportJson.parse(reader);
  }

  @Override
  public void accept(Object connection) {
    io.bidmachine.media3.exoplayer.source.lf_2.novelApp_2 prepareCallback =
        (io.bidmachine.media3.exoplayer.source.lf_2.novelApp_2) connection;
    prepareCallback.novelApp.release();
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }
}
