/*
 * Runs a Facebook login and turns its outcome into LoginResultListener calls. login stores the
 * listener and passes type 1 to LoginDispatchActivity.launch. The activity result must then reach
 * handleActivityResult, which feeds it to the CallbackManager so the callback registered in the
 * constructor fires. A successful login triggers a Graph "me" request, and only its asynchronous
 * reply calls notifySuccess; cancel and error go straight to the listener. The one shared instance
 * holds both the CallbackManager and the current listener.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lib.abroad.LoginDispatchActivity;
import com.lib.abroad.utils.LoginLog;

import org.json.JSONObject;

public class FbLoginHelper extends LoginBase {
    public CallbackManager callbackManager;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built helper to
     * other threads.
     */
    public static volatile FbLoginHelper instance;

    public FbLoginHelper() {
        callbackManager = CallbackManager.Factory.create();
        // Registered once per instance; since getInstance reuses one helper, every login shares
        // this callback and the listener field it reads at result time.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // login success
                        if (null != loginResult) {
                            AccessToken accessToken = loginResult.getAccessToken();
                            requestUserInfo(accessToken);
                        } else {
                            // login failed
                            if (LoginLog.isDebugMode())
                                LoginLog.e("callbackManager  onSuccess token is empty");
                        }
                        // Clears the SDK's current login after every outcome; the Graph request
                        // started above already holds the token object it needs.
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    public void onCancel() {
                        notifyCancel();
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        notifyError(exception.getMessage());
                        LoginManager.getInstance().logOut();
                    }
                });
    }

    public static FbLoginHelper getInstance() {
        if (instance == null) {
            synchronized (FbLoginHelper.class) {
                if (instance == null) {
                    instance = new FbLoginHelper();
                }
            }
        }
        return instance;
    }

    public final void requestUserInfo(final AccessToken accessToken) {
        // A missing token or blank user id ends the flow with an error instead of issuing the
        // Graph request.
        if (null == accessToken || TextUtils.isEmpty(accessToken.getUserId())) {
            notifyError("accessToken is empty");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,gender,picture,email");
        GraphRequest request =
                GraphRequest.newMeRequest(accessToken,
                        (object, response) -> {
                            // The reported id is the token's user id, not the response's. The
                            // avatar comes from picture.data.url and stays empty when either level
                            // is absent; optString yields empty strings for a missing name or
                            // email.
                            if (null != object) {
                                String name = object.optString("name");
                                String email = object.optString("email");
                                JSONObject pictureObj = object.optJSONObject("picture");
                                String pictureUrl = "";
                                if (null != pictureObj) {
                                    JSONObject picObj = pictureObj.optJSONObject("data");
                                    if (null != picObj)
                                        pictureUrl = picObj.optString("url");
                                }
                                notifySuccess(accessToken.getUserId(), name, pictureUrl, email);
                            } else {
                                notifyError("GraphResponse object  is empty");
                            }
                        });
        request.setParameters(bundle);
        request.executeAsync();
    }

    /**
     * Request login permissions
     */
    public void login(Activity activity, LoginResultListener callback) {
        // Replaces any earlier listener, so only the most recent caller is notified.
        this.resultListener = callback;
        LoginDispatchActivity.launch(activity, 1);
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Hands the result to the SDK, which calls the callback registered in the constructor,
        // then closes the activity that received it.
        if (null != callbackManager)
            callbackManager.onActivityResult(requestCode, resultCode, data);

        if (null != activity && !activity.isFinishing())
            activity.finish();
    }
}
