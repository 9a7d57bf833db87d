/*
 * Holds one shared SerializersModule built from five empty maps, so it carries no registrations of
 * any kind.
 */
package app.serialization;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    @NotNull
    public static final SerializersModule EMPTY = new SerializersModule(
            MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
}
