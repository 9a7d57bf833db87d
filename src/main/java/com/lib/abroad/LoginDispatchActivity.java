/*
 * Starts one third-party sign-in chosen by an int extra and passes the result to login singletons.
 * launch stores the type in the Intent, then onCreate and onNewIntent read it into launchType and
 * call launchLogin, which starts Facebook login or the Google sign-in screen. onActivityResult
 * hands Facebook results to FacebookLogin's callback manager, turns Google results into
 * bindAccount or onAuthFailed on GoogleLogin, and closes the activity. onCreate also styles the
 * system bars according to the SDK level.
 */
package com.lib.abroad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import compat.SystemBarsController;
import compat.WindowDecorViewWrapper;
import config.AppConfig;
import display.WindowHelper;
import login.FacebookLogin;
import login.GoogleLogin;

public class LoginDispatchActivity extends Activity {

	public static final int DEFAULT_LAUNCH_TYPE = 0;

	/**
	 * 表示启动的类型
	 *
	 * -1: 不正常启动
	 * 1: facebook login
	 * 2: google login
	 * 3: 什么都不做
	 *
	 */
	public int launchType = -1;

	public static int launchState = DEFAULT_LAUNCH_TYPE;

	/** Opens this screen for one login: 1 Facebook, 2 Google. */
	public static void launch(Activity activity, int type) {
		Intent intent = new Intent(activity, LoginDispatchActivity.class);
		intent.putExtra("launchType", type);
		activity.startActivity(intent);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing extra gives -1, which makes launchLogin throw, and this happens before any
		// window setup.
		launchType = getIntent().getIntExtra("launchType", -1);
		launchLogin();

		if (getWindow() != null) {
			// Only API 29 and up get the extra WindowHelper setup.
			if (Build.VERSION.SDK_INT >= 29) {
				WindowHelper.setupWindow(getWindow());
			}

			Window window = getWindow();
			View decorView = getWindow().getDecorView();
			WindowDecorViewWrapper decorViewWrapper = new WindowDecorViewWrapper(decorView);
			int sdkInt = Build.VERSION.SDK_INT;
			// 按系统版本选择状态栏/导航栏的控制实现
			SystemBarsController.Impl impl;
			// Picks the newest controller the device supports, so SDK 28 gets Api26Impl and SDK 24
			// gets Api20Impl; the Api30 controller also needs the window assigned after
			// construction.
			if (sdkInt >= 30) {
				SystemBarsController.Api30Impl api30Impl = new SystemBarsController.Api30Impl(window.getInsetsController(), decorViewWrapper);
				impl = api30Impl;
				api30Impl.window = window;
			} else if (sdkInt >= 26) {
				impl = new SystemBarsController.Api26Impl(window, decorViewWrapper);
			} else {
				impl = new SystemBarsController.Api20Impl(window, decorViewWrapper);
			}
			// Both calls pass false, so neither the status bar nor the navigation bar uses the
			// light appearance.
			impl.setAppearanceLightStatusBars(false);
			impl.setAppearanceLightNavigationBars(false);
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		PushAutoTrackHelper.onNewIntent(this, intent);
		super.onNewIntent(intent);

	    // A reused instance rereads the type from the new Intent, so each launch call starts a
	    // fresh login.
	    launchType =  intent.getIntExtra("launchType", -1);
	    launchLogin();

		boolean debug = AppConfig.isDebug;
		if (debug && !debug) {
			Log.e("LoginLog-", "DzPushDispatchActivity onNewIntent");
		}
	}

	public final void launchLogin() {
		// Type 3 does nothing; any other value outside 1 and 2, including the default -1, throws.
		int launchMode = launchType;

		if (launchMode == 1) {
			List<String> permission = new ArrayList<String>();
			permission.add("public_profile");
			permission.add("email");
			LoginManager.getInstance().logInWithReadPermissions(this, permission);
		} else if (launchMode == 2) {
			Intent signInIntent = GoogleSignIn.getClient(this, GoogleLogin.getInstance().signInOptions).getSignInIntent();
			// onActivityResult matches this same request code to pick the Google branch.
			startActivityForResult(signInIntent, 43981);
		} else if (launchMode != 3) {
			throw new RuntimeException("unSupport launchMode!! launchMode is " + launchType);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The result is forwarded only when FacebookLogin has a callback manager, and the activity
		// then closes unless it is already finishing.
		if (requestCode == 64206) {
			CallbackManager callbackManager = FacebookLogin.getInstance().callbackManager;

			// 处理回调函数
			if (callbackManager != null) {
				callbackManager.onActivityResult(requestCode, resultCode, data);
			}

			if (!isFinishing()) {
				finish();
			}
		} else if (requestCode == 43981) {
			GoogleLogin loginFunc = GoogleLogin.getInstance();
			try {
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
				// getResult throws ApiException when sign-in fails, and the catch reports that as
				// onAuthFailed.
				GoogleSignInAccount googleAccount  = task.getResult(ApiException.class);

				String id = googleAccount.getId();
				String name = googleAccount.getDisplayName();
				String gmail = googleAccount.getEmail();

				// An account with an empty id counts as a failure, and a missing photo URL becomes
				// an empty icon string.
				if (!TextUtils.isEmpty(id)) {
					Uri uri = googleAccount.getPhotoUrl();
					String icon = (uri == null) ? "" : uri.toString();
					loginFunc.bindAccount(id, name, icon, gmail);
				} else {
					loginFunc.onAuthFailed();
				}
			} catch (Exception exception) {
				exception.getMessage();
				loginFunc.onAuthFailed();
			}
			// The Google branch closes the activity after either outcome, while other request
			// codes leave it open.
			finish();
		}
	}
}
