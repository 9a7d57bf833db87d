/*
 * apply returns its argument cast to Track, so a null passes through and any non-Track argument
 * throws ClassCastException; invoke only type-checks listeners.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

import util.EventInvoker;

public final class TrackCueMapper implements EventInvoker.Invoker, Function {
    @Override
    public Object apply(Object obj) {
        return (Track) obj;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
