/*
 * kind records which constructor built the instance: 0 for the no-argument one, and 1 or 2 for the
 * two analytics overloads, whose arguments are not kept.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;

import events.ActionCallbacks;

import java.util.Objects;

import util.EventInvoker;

// Applies an AppLovin mapping, or checks an analytics listener of the kind chosen by the constructor.
public final class AnalyticsAdapter implements Function, EventInvoker.Event, ActionCallbacks.Event {
    public final int kind;

    public AnalyticsAdapter() {
        super();
        this.kind = 0;
    }

    @Override
    public Object apply(Object adsType) {
        // apply ignores kind and maps the v4_2 through q2_2.fo.
        return q2_2.fo((v4_2)adsType);
    }

    @Override
    public void invoke(Object var) {
        // Kind 1 checks the argument as an androidx AnalyticsListener; kinds 0 and 2 both reach
        // the default and check it as the bidmachine type. A null argument throws
        // NullPointerException and a wrong type throws ClassCastException.
        switch(this.kind) {
            case 1:
                Objects.requireNonNull((AnalyticsListener)var);
                return;
            default:
                Objects.requireNonNull((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)var);
                return;
        }
    }

    public AnalyticsAdapter(AnalyticsListener.Buenovela_2 source, int value) {
        this.kind = 1;
    }

    public AnalyticsAdapter(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.Buenovela_2 source, boolean value) {
        this.kind = 2;
    }

}
