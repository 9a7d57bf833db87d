package app.bridge;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * WindowInsets.getInsets(int) exists only from API 30, so callers must guard the SDK level.
 */
public final class WindowInsetsUtils {
    // Type mask 2 selects the navigation bars.
    public static Insets getInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(2);
    }
}
