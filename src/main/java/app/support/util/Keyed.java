/*
 * Implemented by objects that expose a non-null string key through getKey.
 */
package app.support.util;

import org.jetbrains.annotations.NotNull;

public interface Keyed {
    @NotNull String getKey();
}
