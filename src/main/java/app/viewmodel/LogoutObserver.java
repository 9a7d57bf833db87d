package app.viewmodel;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.holder.AppHolder;
import app.network.BookApi;
import app.util4.UserPrefs;

public final class LogoutObserver extends r00.novelApp_2 {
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
        AppHolder.getInstance().putHeader("Authorization", "");
        BookApi.getInstance().reportAppStartup(anonymousId, distinctId, false, new BootstrapObserver(host));
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
    }
}
