package app.bridge;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Stateless helper; a null insets argument throws NullPointerException on the call.
 */
public final class InsetsHelper {

    /**
     * Returns the insets for type mask 16 (system gestures).
     */
    public static Insets getSystemInsets(WindowInsets insets) {
        return insets.getInsets(16);
    }
}
