package app.util4;

import android.widget.ImageView;

/** View helpers for the shelf toolbar. */
public final class ViewUtils {

    /** Marks the filter icon selected while the sign tag shows a count; a null view is skipped. */
    public static void updateFilterIcon(ImageView filterIcon) {
        if (filterIcon != null) {
            filterIcon.setSelected(true);
        }
    }
}
