/*
 * Looks up a backend component by name and may return null when none matches.
 */
package app.transport;

import androidx.annotation.Nullable;

public interface BackendRegistry
{
    @Nullable
    BackendComponent get(String backendName);
}
