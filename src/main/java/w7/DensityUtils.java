package w7;

import android.content.res.Resources;

public final class DensityUtils {

    /**
     * @param dp dp 值
     * @return px 值
     */
    public static int dpToPx(int dp) {
        // The cast truncates: density 2.75 times 10 dp gives 27.5, returned as 27.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }
}
