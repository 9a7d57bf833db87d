/*
 * Joins encodedName, sdkVersion in decimal, tail and storeName in that order; (3, "a", "b", "c")
 * gives "a3bc".
 */
package app.tasks;

public final class StringConcat {

    public static String concat(int sdkVersion, String encodedName, String tail, String storeName) {
        return new StringBuilder(encodedName).append(sdkVersion).append(tail).append(storeName).toString();
    }
}
