package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import loading.LoadData;

import util.EventInvoker;

public final class AnalyticsEventDispatcher implements EventInvoker.Invoker {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadData loadData;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, LoadData loadData) {
        this.eventTime = eventTime;
        this.loadData = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).I(this.eventTime, this.loadData);
    }
}
