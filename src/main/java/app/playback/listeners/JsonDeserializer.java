/*
 * Reads one JSON object field by field into a Jqw_2.Buenovela_2 builder and returns what the
 * builder builds once the object is closed. Keys may come in any order. The invoke side only casts
 * its listener.
 */
package app.playback.listeners;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.Jqw_2;

import java.io.IOException;

/**
 * Parses a binary image entry (name, size, uuid, base address) of a crash report from JSON;
 * as an analytics event it does nothing.
 */
public final class JsonDeserializer implements com.google.android.exoplayer2.util.ListenerSet.Event, json.ReportJson.ObjectParser {

  public JsonDeserializer() {}

  @Override
  public Object deserialize(JsonReader reader) throws IOException {
    Jqw_2.Buenovela_2 builder = new Jqw_2.Buenovela_2(0);

    // beginObject and endObject throw if the reader is not positioned at an object, so the caller
    // must hand over a reader sitting on one.
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "baseAddress":
          builder.novelApp(reader.nextLong());
          break;
        case "size":
          builder.d(reader.nextLong());
          break;
        case "name":
          builder.p(reader.nextString());
          break;
        case "uuid":
          // The uuid arrives as base64 text; the decoded bytes become a String through the
          // CrashlyticsReport.Buenovela charset constant, and malformed base64 makes decode throw
          // IllegalArgumentException.
          byte[] decoded = Base64.decode(reader.nextString(), Base64.NO_WRAP);
          builder.d = new String(decoded, CrashlyticsReport.Buenovela);
          break;
        // Unknown keys are passed over whole, nested values included, so extra fields do not break
        // parsing.
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return builder.Buenovela();
  }

  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }

  public JsonDeserializer(int kind) {}
}
