/*
 * Lets a window's content extend into the display cutout along the short screen edges.
 */
package app.reader;

import android.view.WindowManager;

public final class CutoutHelper {

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
