/*
 * Connects the Facebook SDK login flow to the login view model through one lazily created
 * instance, which registers a single callback on the shared LoginManager via its own
 * CallbackManager. A cancel or an error reports result code 2 to the current observer. A success
 * that carries a user id starts an asynchronous Graph profile request, and ProfileCallback
 * continues from there into bindAccount. Every callback path ends by logging the SDK session out.
 */
package login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import app.viewmodel.LoginViewModel2;

import c6.BundleHelper;

import logging.DebugLog;

public final class FacebookLogin extends LoginBase {
    public static volatile FacebookLogin instance;
    /**
     * The SDK delivers results to the registered callback only when activity results are forwarded
     * to this manager.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLogin() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // The public observer field is read once into a local, so it cannot change between
                // the null check and its use.
                final LoginViewModel2.LoginObserver context = observer;
                if (context != null) {
                    final LoginViewModel2 viewModel = context.viewModel;
                    viewModel.loginResult.postValue(2);
                    // Posts the same code 2 as onAuthFailed but reports its own fixed message
                    // string.
                    LoginViewModel2.reportLoginResult(viewModel, LoginViewModel2.loginTypeName(context.loginType), 2, "\u53d6\u6d88\u6388\u6743");
                }
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException error) {
                error.getMessage();
                onAuthFailed();
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    final AccessToken accessToken = loginResult.getAccessToken();
                    // A missing token or an empty user id counts as a failed authorisation.
                    if (accessToken != null && !TextUtils.isEmpty(accessToken.getUserId())) {
                        Bundle params = BundleHelper.create("fields", "id,name,gender,picture,email");
                        // The token is passed along because the account id is taken from it, not
                        // from the profile response.
                        GraphRequest request = GraphRequest.newMeRequest(accessToken, new ProfileCallback(FacebookLogin.this, accessToken));
                        request.setParameters(params);
                        request.executeAsync();
                    } else {
                        onAuthFailed();
                    }
                } else {
                    boolean debug = DebugLog.enabled;
                    if (debug && !debug) {
                        Log.e("LoginLog-", "callbackManager  onSuccess token is empty");
                    }
                }
                // Logout happens after the asynchronous request is dispatched.
                LoginManager.getInstance().logOut();
            }
        });
    }

    /**
     * With double-checked locking, the volatile field publishes a fully built instance, and the
     * callback is registered only once through this method.
     */
    public static FacebookLogin getInstance() {
        if (instance == null) {
            synchronized (FacebookLogin.class) {
                if (instance == null) {
                    instance = new FacebookLogin();
                }
            }
        }
        return instance;
    }
}
