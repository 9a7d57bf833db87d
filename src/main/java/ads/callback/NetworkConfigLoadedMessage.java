/*
 * Supplies, only when get is called, a log line saying a network config loaded from JSON, named by
 * the config's network key.
 */
package ads.callback;

import io.bidmachine.NetworkConfig;

import app.ui.spec.StringUtils2;

import supplier.ValueSupplier;

public final class NetworkConfigLoadedMessage implements ValueSupplier {

    public final NetworkConfig config;

    public NetworkConfigLoadedMessage(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return StringUtils2.concat("Load network from json config completed successfully: ", config.getNetworkKey());
    }
}
