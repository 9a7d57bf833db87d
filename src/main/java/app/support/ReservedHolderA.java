/*
 * Empty final class that declares no fields or methods of its own.
 */
package app.support;

public final class ReservedHolderA {
}
