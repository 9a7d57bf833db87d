/*
 * Stops the window's decor from fitting system windows, which leaves inset handling to the app.
 */
package app.compat;

import android.view.Window;

public final class WindowInsetsHelper {

    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
