package app.listeners;

import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import app.media.EventTimeNotifier;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Shared Runnable class for three small deferred actions on a captured
 * target, switched by variant.
 */
public final class ViewDeferredTask implements Runnable {

    /** Variant tag — picks the action in run(). */
    private static final int VARIANT_TEXT_LINE_LIMIT = 0;
    private static final int VARIANT_HIDE_BALANCER   = 1;

    /**
     * The variant decides how target is cast; a mismatch throws in run().
     */
    public final int variant;
    public final Object target;

    public ViewDeferredTask(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        switch (variant) {
            // TextView — decide maxLines based on whether the text
            // wrapped into ≥2 lines. Captured target is the TextView.
            case VARIANT_TEXT_LINE_LIMIT: {
                TextView view = (TextView) target;
                // Must run after layout, since getLineCount() is 0 before it and that gives 3
                // lines.
                if (view.getLineCount() >= 2) {
                    view.setMaxLines(2);
                } else {
                    view.setMaxLines(3);
                }
                break;
            }
            // Captured target is the DefaultTimeBar.
            case VARIANT_HIDE_BALANCER: {
                DefaultTimeBar self = (DefaultTimeBar) target;
                self.o(false);
                break;
            }
            // Captured target is the analytics collector: sends event 1028
            // with a fresh event time, then calls d() on its w field.
            default: {
                // Any variant other than 0 or 1 lands here.
                io.bidmachine.media3.exoplayer.analytics.Buenovela_2 self = (io.bidmachine.media3.exoplayer.analytics.Buenovela_2) target;
                // One event time is fetched and shared by the event and its notifier.
                AnalyticsListener.Buenovela_2 eventTime = self.Jpr();
                self.Jpf(eventTime, 1028, new EventTimeNotifier(eventTime));
                // Runs only after the event has been sent.
                self.w.d();
                break;
            }
        }
    }
}
