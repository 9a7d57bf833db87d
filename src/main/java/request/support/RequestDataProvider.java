/*
 * Abstract base whose subclasses each supply a non-null request data object on demand.
 */
package request.support;

import org.jetbrains.annotations.NotNull;

public abstract class RequestDataProvider {
    @NotNull
    public abstract coil.request.Buenovela_2 getRequestData();
}
