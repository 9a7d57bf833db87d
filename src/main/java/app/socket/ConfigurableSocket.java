/*
 * Extends WebSocketSession with an internal hook that applies a list of plugin configurations.
 */
package app.socket;

import io.ktor.utils.io.InternalAPI;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ConfigurableSocket extends WebSocketSession {
    @InternalAPI
    void applyConfigs(@NotNull List<? extends PluginConfig<?>> configs);
}
