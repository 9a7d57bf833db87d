/*
 * Provides one shared CharBufferHolder instance through the static INSTANCE field.
 */
package app.json;

import org.jetbrains.annotations.NotNull;

public final class DefaultBufferHolder extends CharBufferHolder {

    @NotNull
    public static final DefaultBufferHolder INSTANCE = new DefaultBufferHolder();
}
