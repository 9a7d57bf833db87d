/*
 * appendInterned appends the interned copy of s, then s1, and returns the builder's full contents;
 * interning leaves the characters unchanged. invoke just type-checks listeners.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import util.EventInvoker;

public final class StringInterner implements EventInvoker.Invoker {
    public static String appendInterned(String s, String s1, StringBuilder builder) {
        builder.append(s.intern());
        builder.append(s1);
        return builder.toString();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
