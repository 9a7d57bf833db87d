/*
 * Makes hidden system bars reappear temporarily when the user swipes from a screen edge.
 */
package app.tasks;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
