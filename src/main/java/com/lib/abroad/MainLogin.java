/*
 * Routes a login request by type: 1 starts the Facebook flow, 2 the Google flow, and any other
 * value does nothing, so the callback is never invoked.
 */
package com.lib.abroad;

import android.app.Activity;

import com.lib.abroad.login.FbLoginHelper;
import com.lib.abroad.login.GoogleLoginHelper;
import com.lib.abroad.login.LoginResultListener;

public class MainLogin {

    public static void login(Activity activity, LoginResultListener callback, int type) {
        if (type == 1) {
            FbLoginHelper.getInstance().login(activity, callback);
        } else if (type == 2) {
            GoogleLoginHelper.getInstance(activity).login(activity, callback);
        }

    }
}
