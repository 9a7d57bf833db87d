/*
 * Holds one deprecated listener setter whose body is empty, so calling it does nothing.
 */
package app.compat;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public final class PlacementListenerHelper {
    @Deprecated
    public static void setListener(TJPlacementListener listener, TJPlacement placement) {}
}
