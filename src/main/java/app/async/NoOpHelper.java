/*
 * Offers one static method that takes no arguments and does nothing.
 */
package app.async;

public final class NoOpHelper {

    public static void noOp() {
        // Intentionally empty.
    }
}
