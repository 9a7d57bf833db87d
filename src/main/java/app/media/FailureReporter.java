/*
 * reportFailure looks up the resource string named s, using the value ZhiChiApiImpl.a gives for
 * impl, and reports it with the exception through the callback's onFailure; invoke only
 * type-checks the listener.
 */
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.sobot.chat.api.ZhiChiApiImpl;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.network.http.callback.StringResultCallBack;

import util.EventInvoker;

public final class FailureReporter implements EventInvoker.Invoker {
    public static void reportFailure(ZhiChiApiImpl impl, StringResultCallBack back, Exception e, String s) {
        back.onFailure(e, ResourceUtils.getResString(ZhiChiApiImpl.a(impl), s));
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
