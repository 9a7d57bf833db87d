/*
 * Static wrapper returning the display's rounded corner at the given position, or null when there
 * is none.
 */
package app.tasks;

import android.view.Display;
import android.view.RoundedCorner;

public final class DisplayCornerHelper {

    public static RoundedCorner roundedCornerAt(int cornerPosition, Display display) {
        return display.getRoundedCorner(cornerPosition);
    }
}
