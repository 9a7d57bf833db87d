/*
 * Describes a plugin configuration as an enabled flag, open and close frames, and a list of
 * ElementStyle elements.
 */
package app.socket;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PluginConfig<ConfigType> {
    boolean isEnabled();

    @NotNull
    io.ktor.websocket.novelApp_2 getOpenFrame();

    @NotNull
    io.ktor.websocket.novelApp_2 getCloseFrame();

    @NotNull
    List<ElementStyle> getElements();
}
