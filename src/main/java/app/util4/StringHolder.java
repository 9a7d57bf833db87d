/*
 * Holds one shared mutable string, empty until a caller assigns it.
 */
package app.util4;

public final class StringHolder {
    public static String value = "";
}
