/*
 * appendBaseIp appends the base IP, then s, to the given builder and returns all of its contents;
 * invoke just type-checks listeners.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.sobot.chat.api.apiUtils.SobotBaseUrl;

import util.EventInvoker;

public final class BaseUrlPrefixer implements EventInvoker.Invoker {
    /**
     * Text already in the builder stays in front.
     */
    public static String appendBaseIp(String s, StringBuilder builder) {
        builder.append(SobotBaseUrl.getBaseIp());
        builder.append(s);
        return builder.toString();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
