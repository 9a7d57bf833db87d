/*
 * An empty final class with no members, state or behaviour.
 */
package misc;

public final class EmptyHolder {
}
