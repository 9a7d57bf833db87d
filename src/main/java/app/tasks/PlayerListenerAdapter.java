/*
 * obj is a q2_2 for apply and a BookNavigator for invoke, so each instance serves only the
 * interface that matches what it wraps.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;

import util.EventInvoker;

import app.view.compat.BookNavigator;

// Forwards the loading state to a player listener, or applies an AppLovin mapping.
public final class PlayerListenerAdapter implements Function, EventInvoker.Event {
    public final Object obj;

    public PlayerListenerAdapter(Object obj) {
        super();
        this.obj = obj;
    }

    @Override
    public Object apply(Object object) {
        return q2_2.novelApp((q2_2) this.obj, (v4_2) object);
    }

    @Override
    public void invoke(Object input) {
        Player.p_2 listener = (Player.p_2) input;
        int ignored = androidx.media3.exoplayer.l_2.Lkv;
        BookNavigator navigator = (BookNavigator) this.obj;
        // Both the older and newer loading callbacks get the same value, in this order, so a
        // listener implementing either one sees the change.
        listener.onLoadingChanged(navigator.isLoading);
        listener.onIsLoadingChanged(navigator.isLoading);
    }

}
