/*
 * Declares an empty final class with no state or behavior.
 */
package ad.view;

public final class Unused {
}
