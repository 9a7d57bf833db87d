/*
 * Stores only a kind, which steers both methods independently: apply picks between two v4_2
 * mappings, and invoke picks which listener type to null-check.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;

import events.ActionCallbacks;

import java.util.Objects;

import util.EventInvoker;

// Applies one of two AppLovin mappings, or checks an analytics listener, depending on kind.
public final class ModeAdapter implements Function, EventInvoker.Event, ActionCallbacks.Event {
    public final int kind;

    public ModeAdapter(int adsType) {
        super();
        this.kind = adsType;
    }

    @Override
    public Object apply(Object settings) {
        v4_2 v4 = (v4_2)settings;
        // Kind 0 uses q2_2.io; every other value, 2 included, uses the ad-package mapping.
        switch(this.kind) {
            case 0:
                return q2_2.io(v4);
            default:
                return com.applovin.impl.sdk.ad.b_2.pll(v4);
        }
    }

    @Override
    public void invoke(Object var) {
        // Only kind 2 checks as an androidx listener; 0, 1 and any other value check the
        // bidmachine type, and null throws NullPointerException.
        switch(this.kind) {
            case 2:
                Objects.requireNonNull((AnalyticsListener)var);
                return;
            default:
                Objects.requireNonNull((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)var);
                return;
        }
    }

    /**
     * first and second are not stored; only adsType affects behavior.
     */
    public ModeAdapter(int adsType, Object first, Object second) {
        this.kind = adsType;
    }

}
