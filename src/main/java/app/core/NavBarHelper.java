/*
 * Stops the system from drawing a contrast scrim behind a transparent navigation bar; needs API
 * level 29.
 */
package app.core;

import android.view.Window;

public final class NavBarHelper {
    public static void disableContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
