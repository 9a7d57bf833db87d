package display;

import android.annotation.TargetApi;
import android.view.Window;

/** Lets a screen draw behind the system bars: from API 29 the bars get no contrast scrim. */
public final class WindowHelper {
    private WindowHelper() {
    }

    @TargetApi(29)
    public static void setupWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
