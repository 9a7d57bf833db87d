/*
 * Applies the startup response. When the model carries a user, it stores the user id and token in
 * preferences and as HTTP headers, along with backup domains, avatar, membership, login status and
 * recharge URL. The steps after that block run on every success: a background AppConfigLoader, the
 * preference and init-flag writes, a gender update, and finally finishedLiveData set to true.
 * onError skips the data handling and still sets finishedLiveData to true.
 */
package app.viewmodel;

import android.os.Build;
import android.text.TextUtils;

import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.UserInfo;
import com.google.gson.Gson;

import ads.applovin.AdSdkManager;
import app.callback3.RxBus;
import w9.HttpConfig;
import z9.AppConfigLoader;
import da.MemberManager;
import app.network.ApiCallback;
import app.network.ThreadPools;
import com.lib.http.HttpGlobal;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import app.util4.SpHelper;
import app.util4.UserPrefs;

public final class BootstrapObserver extends ApiCallback {

    public final OtherResultViewModel viewModel;

    public BootstrapObserver(OtherResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        BootStrpModel bootStrpModel = (BootStrpModel) data;
        if (bootStrpModel != null) {
            if (bootStrpModel.getUser() != null) {
                // On Android 13 (TIRAMISU) and above, the authorization setting is cleared, its
                // state is reloaded and StartupState.debugMode is set. onError repeats the same
                // three steps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UserPrefs.setAuthorizationSetting("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    StartupState.debugMode = true;
                }
                // Read before the new uid is saved, so it records whether no user id was stored
                // before this response. That flag decides the 10003 dispatch below.
                boolean isUserIdEmpty = TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"));
                UserInfo user = bootStrpModel.getUser();
                if (user != null && !TextUtils.isEmpty(user.getUid())) {
                    HttpGlobal.getInstance().putHeader("userId", user.getUid());
                    // 存用户id
                    UserPrefs.setUserId(user.getUid());
                    // Passes the id read back from preferences, so the ad SDK gets the value just
                    // stored.
                    AdSdkManager.getInstance().setUserId(HttpConfig.context, UserPrefs.getNonEmptyString("sp.user.id"));
                }

                if (user != null && !TextUtils.isEmpty(user.getToken())) {
                    // 存用户token
                    UserPrefs.setUserToken(user.getToken());
                    // For example, token "abc" gives the header value "Bearer abc".
                    String authorization = "Bearer " + user.getToken();
                    HttpGlobal.getInstance().putHeader("Authorization", authorization);
                }

                // Backup domains are serialized to JSON and written only when the JSON differs
                // from the stored string. A null or empty list leaves the stored value untouched.
                if (null != bootStrpModel.getDomainBackup() && bootStrpModel.getDomainBackup().size() > 0) {
                    String json = new Gson().toJson(bootStrpModel.getDomainBackup());
                    if (!TextUtils.equals(UserPrefs.getString("sp.back.up.host", ""), json))
                        UserPrefs.setString("sp.back.up.host", json);
                }

                if (null != user && !TextUtils.isEmpty(user.getAvatar())) {
                    if (!TextUtils.equals(UserPrefs.getUserProfilePicture(), user.getAvatar()))
                        UserPrefs.setString("user_profile_picture", user.getAvatar());
                }


                // user cannot be null inside this block, since getUser() was checked above, so
                // membership and the premium model are always set here.
                if (null != user) {
                    MemberManager.getInstance().setMember(user.isMember());
                    MemberManager.getInstance().premiumModel = bootStrpModel.getPremiumTextResponse();
                }

                // Dispatched only on the transition from no stored user id to having one.
                if (isUserIdEmpty) {
                    ResultDispatcher.dispatch(10003, RxBus.getDefault());
                }
                UserPrefs.setLoginStatus(bootStrpModel.isBindLogin());
                String tpUrl = bootStrpModel.getInnerH5RechargeUrl();
                // Written only when it differs from the stored value. TextUtils.equals also treats
                // two nulls as equal.
                if (!TextUtils.equals(UserPrefs.getTpUrl(), tpUrl))
                    UserPrefs.setString("sp.t.p.url", tpUrl);
            }
        }


        // From here the steps run even when the model or its user is null.
        ThreadPools.executeBackground(new AppConfigLoader());

        UserPrefs.setUserPhSetting(2);

        SpHelper.getInstance().putBoolean("is.app.init", true);
        HttpConfig.updateGender();
        // Set last on both paths, so anything observing it runs after the preference writes above.
        viewModel.finishedLiveData.setValue(true);
    }

    @Override
    public final void onError(int code, String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UserPrefs.setAuthorizationSetting("");
            AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
            StartupState.debugMode = true;
        }
        viewModel.finishedLiveData.setValue(true);
    }
}
