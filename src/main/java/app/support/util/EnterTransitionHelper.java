/*
 * Overrides the activity's close transition with no enter or exit animation and a zero background
 * color.
 */
package app.support.util;

import android.app.Activity;

public final class EnterTransitionHelper {

    public static void apply(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0,
                0);
    }

}
