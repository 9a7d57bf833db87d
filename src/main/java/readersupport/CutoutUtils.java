package readersupport;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets the reader window lay out into the display cutout on the short edges, so the page fills a
 * notched screen. Display cutout attributes exist only from Android P; older versions are left as
 * they are.
 */
public final class CutoutUtils {

    private CutoutUtils() {
    }

    public static void apply(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
