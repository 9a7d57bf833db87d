/*
 * A Runnable holding one of two deferred SDK calls, chosen by an integer action code, with two
 * untyped arguments that are cast only when it runs. Code 0 hands an AccessTokenManager and a
 * refresh callback to AccessTokenManager.p.
 */
package app.callback2;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;

public final class FacebookTask implements Runnable {
    public final int action;

    public final Object first;
    public final Object second;

    public FacebookTask(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AccessTokenManager.p((AccessTokenManager) this.first, (AccessToken.AccessTokenRefreshCallback) this.second);
                return;
            // Every code other than 0 lands here, so the caller must pair such a code with a
            // String first and a Bundle second, or the casts throw ClassCastException.
            default:
                String eventName = (String) this.first;
                Bundle bundleParameters = (Bundle) this.second;
                CodelessLoggingEventListener.Buenovela(bundleParameters, eventName);
        }


    }
}
