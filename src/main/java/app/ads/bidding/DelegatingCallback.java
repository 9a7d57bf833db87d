/*
 * Wraps one target and implements four callback interfaces, and each method casts the target to
 * the type it needs. a and apply pass the target, with their argument, to static calls on v_2 and
 * b_2. get builds an unReserveGAMAd log message from the target's network ad unit id, and invoke
 * sends the target's suppressionReason to a Player.Listener.
 */
package app.ads.bidding;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.v4_2;
import com.ironsource.ne_2;
import com.ironsource.re_2;
import com.ironsource.sdk.controller.v_2;

import io.bidmachine.NetworkAdUnit;

import listeners.ListenerGroup;

import app.view.compat.BookNavigator;

import messages.MessageSupplier;

import strings.Messages;

public final class DelegatingCallback implements MessageSupplier, Function, ListenerGroup.Event, re_2 {

    /**
     * Its runtime type decides which methods are usable, since each method casts it to a different
     * type and throws ClassCastException on a mismatch.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void a(ne_2 message) {
        v_2.d(
                (v_2) target,
                message
        );
    }

    @Override
    public Object apply(Object param) {
        return b_2.I(
                (b_2) target,
                (v4_2) param
        );
    }

    @Override
    public Object get() {
        // Messages.format receives the text in three pieces, with the id between them.
        return Messages.format(
                "unReserveGAMAd (networkAdUnitId - ",
                ((NetworkAdUnit) target).getId(),
                ")"
        );
    }

    @Override
    public void invoke(Object param) {
        Player.Listener listener = (Player.Listener) param;
        int ignored = androidx.media3.exoplayer.l_2.Lkv;
        listener.onPlaybackSuppressionReasonChanged(
                ((BookNavigator) target).suppressionReason
        );
    }
}
