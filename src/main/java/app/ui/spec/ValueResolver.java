/*
 * Returns a value typed by its ParamSpec key; the caller supplies a default.
 */
package app.ui.spec;

import org.jetbrains.annotations.NotNull;

public interface ValueResolver {
    <T> T resolve(@NotNull ParamSpec<T> paramSpec, T defaultVal);
}
