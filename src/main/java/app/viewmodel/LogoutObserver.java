/*
 * When the observed logout stream completes, clears the stored user token and the Authorization
 * header. It then reports app startup again with the analytics anonymous and distinct IDs, handing
 * the answer to a BootstrapObserver for the same view model. Errors and emitted items are ignored.
 */
package app.viewmodel;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.lib.http.HttpGlobal;
import app.network.BookApi;
import app.util4.UserPrefs;
import io.reactivex.observers.DisposableObserver;

public final class LogoutObserver extends DisposableObserver<Object> {
    public final OtherResultViewModel host;

    public LogoutObserver(OtherResultViewModel host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
        OtherResultViewModel host = this.host;
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        UserPrefs.setUserToken("");
        HttpGlobal.getInstance().putHeader("Authorization", "");
        // Arguments go in as anonymousId first and then distinctId, the reverse of the order they
        // were read.
        BookApi.getInstance().reportAppStartup(anonymousId, distinctId, false, new BootstrapObserver(host));
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
    }
}
