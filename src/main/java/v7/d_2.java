/*
 * Buenovela() throws IllegalStateException once the volatile flag is true; because the flag is
 * volatile, a write from another thread is seen by the check.
 */
package v7;

public abstract class d_2 {
    public static final class Buenovela_2 extends d_2 {
        public volatile boolean Buenovela;

        public final void Buenovela() {
            if (Buenovela) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
