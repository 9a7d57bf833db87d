/*
 * Holds LiveData for the email login flow; bindSuccess and sendSuccess are set by the email bind
 * and email send observers. A static helper reports a login result to analytics.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.analytics.BigDataReporter;
import app.analytics.RechargeReporter;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import w9.HttpConfig;
import app.core.ViewStateModel;

import java.util.HashMap;

public final class LoginViewModel extends ViewStateModel {

    public final MutableLiveData<Boolean> success = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();

    public final MutableLiveData<String> email = new MutableLiveData<>();

    public final MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the dljg event with type email, the numeric result and the description to
     * BigDataReporter, then logs af_login through AppsFlyer with no extra values. The viewModel
     * argument is not read.
     */
    public static void logLoginResult(LoginViewModel viewModel, int result, String info) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "email");
        param.put("result", result);
        param.put("des", info);
        BigDataReporter.getInstance().logEvent("dljg", param);

        AppEventsLogger logger = RechargeReporter.facebookLogger;
        AppsFlyerLib.getInstance().logEvent(HttpConfig.appContext, "af_login", null);
    }

}
