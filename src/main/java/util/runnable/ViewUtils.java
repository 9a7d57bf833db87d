/*
 * Static helpers that add sizes, parse a regex group in a given radix and build RelativeLayout
 * params with one rule. The class also implements Action, whose invoke only checks that its
 * argument is a non-null AnalyticsListener.
 */
package util.runnable;

import android.widget.RelativeLayout;

import com.explorestack.protobuf.CodedOutputStream;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.util.regex.Matcher;

import callbacks.ActionCallbacks;

public final class ViewUtils implements ActionCallbacks.Action {
    public static int sumSizes(int value, int size1, int size2, int size3) {
        return size1 + size2 + size3 + CodedOutputStream.pps(value);
    }

    public static int parseGroup(Matcher matcher, int groupIndex, int radix) {
        String group = matcher.group(groupIndex);
        // Turns the null from a group that took no part in the match into a NullPointerException
        // before parseInt runs.
        group.getClass();
        return Integer.parseInt(group, radix);
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams result = new RelativeLayout.LayoutParams(width, height);
        result.addRule(rule);
        return result;
    }

    @Override // callbacks.ActionCallbacks.Action
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
