package http;

import org.jetbrains.annotations.NotNull;

/** One directive of an HTTP Cache-Control header, such as "no-store". */
public final class CacheDirective {

    @NotNull
    public final String value;

    public CacheDirective(@NotNull String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
