package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.common.base.Function;

import io.bidmachine.media3.extractor.Extractor;

/**
 * Maps an extractor to the simple class name of its underlying implementation.
 */
public final class ExtractorNameMapper implements com.google.android.exoplayer2.util.ListenerSet.Event, Function {
    @Override
    public Object apply(Object input){
        // Non-Extractor input throws ClassCastException. The name comes from the object novelApp()
        // returns, not from the extractor.
        return ((Extractor) input).novelApp().getClass().getSimpleName();
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
