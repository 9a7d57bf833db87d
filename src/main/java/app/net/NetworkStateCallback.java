/*
 * Connectivity callback that forwards each network gain or loss to AcceptDialog.updateNetworkState
 * for its dialog, passing true from onAvailable and false from onLost.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final AcceptDialog dialog;

    public NetworkStateCallback(AcceptDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onAvailable(@NotNull Network network) {
        AcceptDialog.updateNetworkState(this.dialog, network, true);
    }

    @Override
    public final void onLost(@NotNull Network network) {
        AcceptDialog.updateNetworkState(this.dialog, network, false);
    }
}
