/*
 * An empty final class with no members, state or behaviour.
 */
package packages;

public final class ReservedFlags {
}
