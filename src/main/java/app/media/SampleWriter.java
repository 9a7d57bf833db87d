/*
 * writeSampleData passes data, the count i and 0 to the track output's sampleData; invoke only
 * casts and null-checks listeners.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import io.bidmachine.media3.extractor.TrackOutput;

import adutil.DataWriter;

import util.EventInvoker;

public final class SampleWriter implements EventInvoker.Invoker {
    public static void writeSampleData(TrackOutput output, DataWriter data, int i) {
        output.sampleData(data, i, 0);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
