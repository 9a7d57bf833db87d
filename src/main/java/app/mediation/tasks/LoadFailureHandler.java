/*
 * One holder object that serves three callback interfaces, each casting the same target field to a
 * different type. An instance only works through the interface that matches the target it was
 * built with. As a supplier it builds a load-failure message around a NetworkAdUnit id. As an
 * event callback it forwards a BookNavigator's error to a Player.Listener. As a completion
 * listener it passes status and message to e_2.Buenovela.
 */
package app.mediation.tasks;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.l_2;

import com.applovin.impl.g4_2;
import com.applovin.impl.mediation.e_2;
import com.applovin.mediation.adapter.MaxAdapter;

import util.EventInvoker;

import io.bidmachine.NetworkAdUnit;

import app.view.compat.BookNavigator;

import supplier.ValueSupplier;

import app.tasks.StringConcat;

public final class LoadFailureHandler implements MaxAdapter.OnCompletionListener, ValueSupplier, EventInvoker.Callback {
    public final Object target;

    public LoadFailureHandler(Object target) {
        this.target = target;
    }

    @Override // supply.ValueSupplier
    public Object get() {
        return StringConcat.concat("Fail to load interstitial (Can't find reserved GAMAd by network ad unit id - ", ((NetworkAdUnit) this.target).getId(), ")");
    }

    @Override // events.EventInvoker.Callback
    public void invoke(Object listener) {
        Player.Listener playerListener = (Player.Listener) listener;
        int i = l_2.Lkv;
        playerListener.onPlayerError(((BookNavigator)this.target).error);
    }

    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
        e_2.Buenovela((g4_2)this.target, status, message);
    }
}
