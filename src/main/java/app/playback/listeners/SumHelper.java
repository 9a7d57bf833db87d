/*
 * Adds four ints after passing the first through zziaw.zzA, next to an Event whose invoke only
 * casts its argument to AnalyticsListener.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.internal.ads.zziaw;

public final class SumHelper implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public static int sum(int value1, int value2, int value3,int value4) {
        return zziaw.zzA(value1) + value2 + value3+value4;
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
