/*
 * Shared base for provider logins that reports outcomes to whichever observer is currently
 * assigned. With no observer, both methods return without doing anything. onAuthFailed posts code
 * 2 and reports the failure under the observer's login type name. bindAccount sends the account
 * details as a JSON login request and hands the response to a UserInfoObserver3.
 */
package login;

import com.ixtarex.buenovela.AppContext;

import app.network.NovelApiService;

import app.chapter.ApiClientFactory;

import app.viewmodel.LoginViewModel2;
import app.viewmodel.UserInfoObserver3;

import global.AppGlobals;

import in.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginBase {

    public LoginViewModel2.LoginObserver observer;

    public final void onAuthFailed() {
        LoginViewModel2.LoginObserver context = this.observer;
        if (context == null) {
            return;
        }
        context.viewModel.loginResult.postValue(2);
        LoginViewModel2.reportLoginResult(context.viewModel, LoginViewModel2.loginTypeName(context.loginType), 2, "\u6388\u6743\u5931\u8d25");
    }

    /**
     * Null arguments leave their keys out, because org.json drops a key when put is given null. A
     * JSONException is only printed, and the request is still sent.
     */
    public final void bindAccount(
            String uid, String name, String avatar, String email) {
        LoginViewModel2.LoginObserver context = this.observer;
        if (context == null) {
            return;
        }
        LoginViewModel2 viewModel = context.viewModel;
        String loginTypeName = LoginViewModel2.loginTypeName(context.loginType);
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("bindId", uid);
            paramObject.put("loginType", loginTypeName);
            paramObject.put("avatar", avatar);
            paramObject.put("name", name);
            paramObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the body as UTF-8 because the media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), paramObject.toString());
        AppContext appContext = AppGlobals.context;
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).login(requestBody))
                .subscribe(new UserInfoObserver3(viewModel, loginTypeName));
    }
}
