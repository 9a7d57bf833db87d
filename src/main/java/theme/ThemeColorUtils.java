package theme;

import android.view.View;
import android.widget.TextView;

/** Colours a text view from a colour resource, resolved through the resources of its owner view. */
public final class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static void setTextColorRes(View owner, int colorRes, TextView view) {
        view.setTextColor(owner.getResources().getColor(colorRes));
    }
}
