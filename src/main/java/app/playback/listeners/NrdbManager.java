/*
 * Pairs an int arithmetic helper and a helper that colors a TextView from the style's resources
 * with an Event that only casts to AnalyticsListener.
 */
package app.playback.listeners;

import android.widget.TextView;

import com.ixtarex.buenovela.view.reader.ReaderVerticalEndRecommendBookViewStyle1;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class NrdbManager implements com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Example: subtract(10, 5, 3, 2) gives 10 + 5 - 3 - 2 = 10; overflow wraps.
     */
    public static int subtract(int textColorAttr, int unfoundColorValue, int modeColorValue, int textActiveAttr) {
        return textColorAttr + unfoundColorValue - modeColorValue - textActiveAttr;
    }
    public static void applyTextColor(ReaderVerticalEndRecommendBookViewStyle1 style,int unfoundColorValue , TextView textColorAttr) {
        // unfoundColorValue is used as a color resource id; getColor throws
        // Resources.NotFoundException when it does not resolve.
        textColorAttr.setTextColor(style.getResources().getColor(unfoundColorValue));
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
