package cachekey;

import request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Derives a cache key for an input; may return null.
 */
public interface KeyGenerator<T> {
    /**
     * Callers must handle a null result when no key can be derived.
     */
    @Nullable
    String key(@NotNull T input, @NotNull RequestOptions options);

}
