package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;

import java.util.Objects;

import util.EventInvoker;

// Applies an AppLovin mapping; as an event it only checks the listener and does nothing else.
public final class NullListenerAdapter implements Function, EventInvoker.Event {
    @Override
    public Object apply(Object object) {
        return q2_2.po((v4_2) object);
    }

    @Override
    public void invoke(Object var) {
        // A null listener throws NullPointerException and a wrong type throws ClassCastException.
        Objects.requireNonNull((AnalyticsListener)var);
    }
}
