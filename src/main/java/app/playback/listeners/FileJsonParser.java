/*
 * Reads one JSON object holding a filename string and Base64 contents into a crashlytics pql_2
 * value, skipping any other keys and throwing when either required key is absent. The same class
 * also serves as a view animation listener that moves a view vertically, and as an Event whose
 * invoke only casts to AnalyticsListener.
 */
package app.playback.listeners;

import android.animation.ValueAnimator;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

import animation.ViewAnimation;
import report.ReportJsonParser;
import text.StringHelper;

public final class FileJsonParser implements com.google.android.exoplayer2.util.ListenerSet.Event, ViewAnimation.UpdateListener, ReportJsonParser.ObjectParser {

    public FileJsonParser() {}

    public FileJsonParser(int i) {}

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).getClass();
    }
    /**
     * Parses a file entry with a name and Base64-encoded contents.
     *
     * @param reader json stream
     * @return the built file object
     * @throws IllegalStateException if the filename or the contents are missing
     */
    @Override
    public Object parse(JsonReader reader) throws IOException{
        // Both start null so the final check can tell which required keys were never seen; a key
        // that appears twice keeps its last value.
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "contents": {
                    // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
                    // IllegalArgumentException.
                    contents = Base64.decode(reader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                }
                case "filename": {
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                }
                // skipValue consumes a whole value, nested objects and arrays included, so the
                // reader stays aligned on the next name.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (filename != null && contents != null) {
            return new com.google.firebase.crashlytics.internal.model.pql_2(filename, contents);
        }
        // Each missing key is added with a leading space, e.g. an object with neither key leaves "
        // filename contents" in the builder.
        StringBuilder sb = new StringBuilder();
        if (filename == null) {
            sb.append(" filename");
        }
        if (contents == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(StringHelper.concat("Missing required properties:", sb));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        // The animated value is cast to float, so the animator must produce Float values or this
        // throws ClassCastException.
        view.setTranslationY((float)animator.getAnimatedValue());
    }
}
