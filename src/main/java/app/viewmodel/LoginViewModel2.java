/*
 * Starts a social login and reports its outcome. login puts a LoginObserver, holding this model
 * and the type, on the matching login singleton and then opens LoginDispatchActivity. loginResult
 * is only declared here. loginTypeName turns a type into a name. reportLoginResult sends one
 * analytics event plus an AppsFlyer login event.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.analytics.BigDataReporter;
import app.analytics.RechargeReporter;
import app.core.ViewStateModel;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.lib.abroad.LoginDispatchActivity;
import com.ixtarex.buenovela.AppContext;
import login.FacebookLogin;
import login.GoogleLogin;

import java.util.HashMap;

public final class LoginViewModel2 extends ViewStateModel {
    public final MutableLiveData<Integer> loginResult = new MutableLiveData<>();

    public LoginViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Type 1 is Facebook and type 2 is Google. Any other type, 3 included, does nothing. The
     * observer is placed on the login singleton before the dispatch activity starts, and
     * launchType carries the same type.
     */
    public void login(Activity activity, int type) {
        // A new observer is made on each call. Assigning it replaces whatever observer the
        // singleton held, so only the latest attempt of that type is reachable through it.
        final LoginObserver callback = new LoginObserver(this, type);
        switch (type) {
            case 1: {
                FacebookLogin.getInstance().observer = callback;
                int launchState = LoginDispatchActivity.launchState;
                Intent intent = new Intent(activity, LoginDispatchActivity.class);
                intent.putExtra("launchType", 1);
                activity.startActivity(intent);
                break;
            }

            case 2: {
                GoogleLogin.getInstance().observer = callback;
                int launchState = LoginDispatchActivity.launchState;
                Intent intent = new Intent(activity, LoginDispatchActivity.class);
                intent.putExtra("launchType", 2);
                activity.startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Unlike login, which acts on 1 and 2 only, this also names 3. Any other value gives an empty
     * string; for example, 4 gives "".
     */
    public static String loginTypeName(int type) {
        switch (type) {
            case 1:
                return "facebook";
            case 2:
                return "google";
            case 3:
                return "twitter";
            default:
                return "";
        }
    }

    /**
     * The analytics map always holds exactly type, result and des, with msg sent as des. The
     * AppsFlyer event is sent with a null value map.
     */
    public static void reportLoginResult(LoginViewModel2 viewModel, String type, int result, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("result", result);
        map.put("des", msg);
        BigDataReporter.getInstance().logEvent("dljg", map);
        AppEventsLogger logger = RechargeReporter.facebookLogger;
        AppsFlyerLib.getInstance().logEvent(AppContext.getInstance(), "af_login", null);
    }

    /**
     * A plain holder of the model and the login type. It has no methods, so whatever reads it from
     * the singleton acts on those two fields.
     */
    public static final class LoginObserver {
        public final LoginViewModel2 viewModel;
        public final int loginType;

        public LoginObserver(LoginViewModel2 viewModel, int loginType) {
            this.viewModel = viewModel;
            this.loginType = loginType;
        }
    }
}
