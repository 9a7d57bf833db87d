/*
 * Marks the given ad activity so it shows even while the device is locked.
 */
package jm;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class ActivityWindowHelper {
    public static void showWhenLocked(InMobiAdActivity act) {
        act.setShowWhenLocked(true);
    }
}
