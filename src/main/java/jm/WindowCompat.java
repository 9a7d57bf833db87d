/*
 * Declares an empty final class with no members or behavior.
 */
package jm;

public final class WindowCompat {
}
