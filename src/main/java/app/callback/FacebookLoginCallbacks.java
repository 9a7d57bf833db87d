/*
 * Implements two callback interfaces. onActivityResult casts its argument to
 * CallbackManager.ActivityResultParameters and passes it to LoginButton.d. invoke only casts its
 * event to AnalyticsListener and does nothing with it.
 */
package app.callback;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import util.EventInvoker;
import results.ResultListener;

public final class FacebookLoginCallbacks implements ResultListener, EventInvoker.Event {

    @Override
    public void invoke(Object event) {
        ((AnalyticsListener) event).getClass();
    }

    @Override
    public void onActivityResult(Object params) {
        LoginButton.d((CallbackManager.ActivityResultParameters) params);
    }
}
