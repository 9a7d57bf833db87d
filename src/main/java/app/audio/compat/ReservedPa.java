/*
 * Final class with an empty body and only the implicit constructor.
 */
package app.audio.compat;

public final class ReservedPa {
}
