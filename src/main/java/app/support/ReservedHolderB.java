/*
 * Empty final class with no declared fields, methods or behavior.
 */
package app.support;

public final class ReservedHolderB {
}
