package theme;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours text views from colour resources, resolved in the context of the owning view.
 */
public final class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static void setTextColorRes(View owner, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(owner.getContext(), colorRes));
    }
}
