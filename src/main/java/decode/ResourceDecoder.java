/*
 * Contract for turning a non-null model of type T into a V, which may be null.
 */
package decode;

import request.support.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceDecoder<T, V> {
    @Nullable
     V decode(@NotNull T model, @NotNull RequestOptions requestOptions);
}
