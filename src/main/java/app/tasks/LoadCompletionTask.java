/*
 * Holds one untyped object whose meaning depends on the method called: a p0_2 for a(), a
 * ContextScheduler for execute(), an AdRequestInfo for get() and an AnalyticsEvent for invoke().
 * Calling a method whose expected type does not match obj throws ClassCastException.
 */
package app.tasks;

import adinfo.AdRequestInfo;

import analytics.AnalyticsEvent;

import events.ActionCallbacks;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import logging.Logger;

import scheduling.ScheduleContext;

import sync.GuardedAction;

import upload.ContextScheduler;

/**
 * Callback holder whose meaning depends on the wrapped object: schedules all active contexts,
 * builds a "Loading completed" log message, or forwards an analytics event.
 */
public final class LoadCompletionTask implements com.applovin.impl.p0_2.c_2, GuardedAction, ActionCallbacks.Event, Logger.MessageSupplier {
    public final Object obj;

    /**
     * Only the event is kept; the source argument reaches no field.
     */
    public LoadCompletionTask(AnalyticsListener.Buenovela_2 source, AnalyticsEvent event) {
        this.obj = event;
    }

    @Override
    public void a(com.applovin.impl.p0_2.b_2 listener) {
        com.applovin.impl.p0_2.p((com.applovin.impl.p0_2) this.obj, listener);
    }

    @Override
    public Object execute() {
        ContextScheduler initializer = (ContextScheduler) this.obj;
        // Each active context is scheduled with the value 1; an empty store schedules nothing.
        for (ScheduleContext context : initializer.store.activeContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public Object get() {
        AdRequestInfo requestInfo = (AdRequestInfo)this.obj;
        // Example: a requestId of 42 gives "(42) Loading completed".
        return "(" + requestInfo.requestId + ") Loading completed";
    }

    @Override
    public void invoke(Object input) {
        // The listener comes from the caller and the event from the constructor, so one instance
        // forwards the same event to every listener it is invoked with.
        AnalyticsListener analyticsListener = (AnalyticsListener)input;
        AnalyticsEvent event = (AnalyticsEvent)this.obj;
        analyticsListener.p(event);
        int type = event.type;
    }

    public LoadCompletionTask(Object obj) {
        this.obj = obj;
    }

}
