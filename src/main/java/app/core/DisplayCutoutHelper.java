/*
 * Lets a window's content extend into display cutout areas on every edge; the field needs API
 * level 30, and the caller must apply the params to the window.
 */
package app.core;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void applyCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
