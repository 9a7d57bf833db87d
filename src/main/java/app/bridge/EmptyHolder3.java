/*
 * Empty final class with no members; it only defines the type.
 */
package app.bridge;

public final class EmptyHolder3 {
}
