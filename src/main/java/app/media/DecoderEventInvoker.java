/*
 * Records which of two listener types it serves in the tag its constructor sets; invoke casts the
 * listener to that type and calls getClass.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import adsource.LoadData;

import adutil.ActionCallbacks;

import util.EventInvoker;

public final class DecoderEventInvoker implements EventInvoker.Invoker, ActionCallbacks.Callback {
    public final int type;

    /**
     * This constructor sets tag 0, which routes invoke to the androidx AnalyticsListener cast.
     */
    public DecoderEventInvoker(AnalyticsListener.EventTime eventTime, String str, long j10, long j11) {
        type = 0;
    }

    @Override
    public final void invoke(Object o) {
        switch (type) {
            case 0:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            default:
                {
                    ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) o).getClass();
                    return;
                }
        }
    }

    /**
     * Tag 1 sends invoke to the default branch and the other package's AnalyticsListener.
     */
    public DecoderEventInvoker(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime,
            LoadData loadData) {
        type = 1;
    }
}
