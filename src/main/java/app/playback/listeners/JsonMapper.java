package app.playback.listeners;

import android.util.JsonReader;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Delegates JSON parsing to {@link json.ReportJson}, maps a holder to its value, and as an
 * analytics event does nothing.
 */
public final class JsonMapper implements com.google.android.exoplayer2.util.ListenerSet.Event, com.google.common.base.Function, json.ReportJson.ObjectParser {

  public JsonMapper() {}

  @Override
  public Object deserialize(JsonReader reader) {
    return json.ReportJson.parse(reader);
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }

  @Override
  public Object apply(Object response) {
    return ((model.ValueHolder) response).value;
  }

  public JsonMapper(int kind) {}
}
