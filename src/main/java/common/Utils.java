/*
 * Empty final class; it declares no fields or methods.
 */
package common;

public final class Utils {
}
