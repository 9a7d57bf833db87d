package data;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Reads the screen's display metrics for layout sizes.
 */
public final class SexItemClickListener {
    private SexItemClickListener() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
