/*
 * Guards provider results: a null value throws NullPointerException with a fixed message, and any
 * other value returns normally.
 */
package provision;

public final class NonNullCheck {
    public static void requireNonNullProvision(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
