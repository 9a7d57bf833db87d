/*
 * Applies the startup report's response. When a user is present, it stores the uid and token in
 * UserPrefs and the HTTP headers, posts a bus event, saves the login status and the recharge page
 * URL, then posts a second bus event. A null model or user leaves everything unchanged, and a
 * failure changes nothing.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.callback3.RxBus;
import network.ApiObserver;
import app.startup.StartupState;
import app.util4.EventMessage;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.UserInfo;
import com.lib.http.model.HttpHeaders;
import com.lib.http.HttpGlobal;
import w9.HttpConfig;

public final class DialogBootstrapObserver extends ApiObserver {

    @Override
    public final void onSuccess(Object objModel) {
        BootStrpModel model = (BootStrpModel) objModel;
        int launchCount = StartupState.launchCount;

        if (null != model && null != model.getUser()) {
            UserInfo user = model.getUser();

            if (!TextUtils.isEmpty(user.getUid())) {
                UserPrefs.setUserId(user.getUid());
                String userId = user.getUid();
                HttpGlobal.getInstance().putHeader("userId", userId);
                HttpHeaders headers = HttpConfig.headers;
                // The uid is written to prefs and HttpGlobal's headers even when HttpConfig.headers is null.
                if (null != headers) {
                    headers.put("userId", userId);
                }
            }

            if (!TextUtils.isEmpty(user.getToken())) {
                UserPrefs.setUserToken(user.getToken());
                // Only the header gets the Bearer prefix; UserPrefs keeps the raw token.
                String token = "Bearer " + user.getToken();
                HttpGlobal.getInstance().putHeader("Authorization", token);
            }

            RxBus rxBus = RxBus.InstanceHolder.instance;
            // Posted after the uid and token are written, so handlers of this event run after the
            // credential updates.
            rxBus.post(new EventMessage(10003));

            UserPrefs.setLoginStatus(model.isBindLogin());

            String url = model.getInnerH5RechargeUrl();
            // Writes the URL only when it differs from the stored one.
            if (!TextUtils.equals(UserPrefs.getTpUrl(), url)) {
                UserPrefs.setString("sp.t.p.url", url);
            }

            // Posted last, after the login status and URL are saved; false is sent as the message
            // data.
            rxBus.post(new EventMessage(10076, false));
        }
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        int launchCount = StartupState.launchCount;
    }
}
