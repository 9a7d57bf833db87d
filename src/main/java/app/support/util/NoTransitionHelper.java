/*
 * Overrides the activity's open transition with no enter or exit animation and a zero background
 * color.
 */
package app.support.util;

import android.app.Activity;

public final class NoTransitionHelper {

    public static void apply(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0,
                0);
    }

}
