/*
 * Throws NullPointerException when any argument is null, by calling getClass on each.
 */
package app.callback3;

public final class NullChecks {
    public static void checkNotNull(Object... objects) {
        for (Object obj : objects) {
            obj.getClass();
        }
    }
}
