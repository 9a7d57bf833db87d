/*
 * Reads one JSON object into a value built by a Jpe_2.Buenovela_2 builder, routing frames,
 * importance and name to builder setters and skipping other keys. The class also fades views
 * through onAnimationUpdate, and as an Event its invoke only casts to AnalyticsListener.
 */
package app.playback.listeners;

import android.animation.ValueAnimator;
import android.util.JsonReader;
import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.firebase.crashlytics.internal.model.Jpe_2;

import java.io.IOException;

import animation.ViewAnimation;
import report.ReportJsonParser;

public final class FrameJsonParser implements com.google.android.exoplayer2.util.ListenerSet.Event, ViewAnimation.UpdateListener, ReportJsonParser.ObjectParser {

    public FrameJsonParser() {}

    public FrameJsonParser(int i) {}

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).getClass();
    }
    /**
     * Parses an object with a name, an importance and a list of frames.
     *
     * @param reader json stream
     * @return the built object
     */
    @Override
    public Object parse(JsonReader reader) throws IOException{
        // A new builder per call, so no state carries from one parsed object to the next.
        Jpe_2.Buenovela_2 builder = new Jpe_2.Buenovela_2(0);
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // Each element of the frames array is handed to a new ReleaseCallback through
                    // ReportJsonParser.parseArray.
                    builder.novelApp(ReportJsonParser.parseArray(reader, new ReleaseCallback()));
                    break;
                case "importance":
                    // JsonReader.nextInt throws NumberFormatException when the value is not an
                    // int-valued number.
                    builder.p(reader.nextInt());
                    break;
                case "name":
                    builder.d(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // No key is required here; whatever the builder does with unset fields decides the result.
        return builder.Buenovela();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        // The animated value becomes the view's alpha, so the animator should produce Float values
        // from 0 to 1.
        view.setAlpha((float)animator.getAnimatedValue());
    }
}
