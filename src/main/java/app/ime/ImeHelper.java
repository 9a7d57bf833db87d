/*
 * Declares the empty final ImeHelper class, which has no members.
 */
package app.ime;

public final class ImeHelper {
}
