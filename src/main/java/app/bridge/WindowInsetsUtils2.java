package app.bridge;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * WindowInsets.getInsets(int) exists only from API 30, so callers must guard the SDK level.
 */
public final class WindowInsetsUtils2 {
    // Type mask 128 selects the display cutout.
    public static Insets getInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }
}
