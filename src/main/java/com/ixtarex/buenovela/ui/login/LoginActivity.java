/*
 * Runs the sign-in screen. It reads the "from" extra, makes the terms and privacy phrases in the
 * notice clickable, and wires each provider button to the view model's login with a numeric type
 * plus a click report. The view model's loginResult drives the outcome: status codes mark the user
 * as logged in, post events on the RxBus, show a toast and close the screen. The origin kept in
 * fromPage decides whether the skip button appears, whether back press is honoured, and what
 * happens after a login started from "RECHARGE". An incoming event with code 10001 also closes the
 * screen.
 */
package com.ixtarex.buenovela.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import app.analytics.BigDataReporter;

import app.callback3.RxBus;

import app.core.ViewStateModel;

import app.startup.ResultDispatcher;

import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

import app.viewmodel.LoginViewModel2;

import app.login.PrivacySpan;
import app.login.TermsSpan;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityLoginBinding;
import com.lib.admanager.core.AppOpenAdHelper;

import toast.ToastUtils;

/*** 登录*/
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel2> {
    /**
     * Origin tag from the "from" extra. It stays null when the intent lacks it, and
     * TextUtils.equals then matches it against none of the tags.
     */
    public String fromPage;

    /**
     * Callers pass the origin tag here. "SplashActivity" and "RECHARGE" are the values this class
     * reacts to.
     */
    public static void launch(Activity activity, String from) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public final boolean shouldAdjustStatusBar() {
        return false;
    }

    @Override
    public final boolean shouldAdjustNavigationBar() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final int getVariableId() {
        return 21;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            fromPage = intent.getStringExtra("from");
        }
        // Skip is offered only when the screen was opened from splash. That is the same case in
        // which onBackPressed blocks back, so skip is one way out from there.
        if (TextUtils.equals(fromPage, "SplashActivity")) {
            binding.loginSkip.setVisibility(View.VISIBLE);
        }

        // Moves the back button below the status bar. The cast assumes the button's layout params
        // are RelativeLayout params and throws otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.back.getLayoutParams();
        layoutParams.topMargin = WindowUtils.getStatusBarHeight(LoginActivity.this);
        binding.back.setLayoutParams(layoutParams);
        binding.back.setVisibility(View.VISIBLE);
        try {
            String textTarget = getString(R.string.login_notice);
            final String termsText = getString(R.string.terms_service);
            final String privacyPolicy = getString(R.string.privacy_policy);
            // indexOf returns -1 if the notice text lacks the phrase. setSpan then throws for the
            // negative start, and the catch below leaves tvTerms showing its layout text instead
            // of failing initData.
            int startTermsIndex = textTarget.indexOf(termsText);
            int startPolicyIndex = textTarget.indexOf(privacyPolicy);
            // Make the terms and privacy parts of the notice clickable
            SpannableString spanStr = new SpannableString(textTarget);
            spanStr.setSpan(new TermsSpan(this, termsText), startTermsIndex, startTermsIndex + termsText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new PrivacySpan(this, privacyPolicy), startPolicyIndex, startPolicyIndex + privacyPolicy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what delivers taps to the clickable spans. The transparent
            // highlight hides the selection flash on tap.
            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTerms.setHighlightColor(Color.TRANSPARENT);
            binding.tvTerms.setText(spanStr);
        } catch (Exception e) {
            AppLogger.logError("Exception : " + e.getMessage());
        }
    }

    @Override
    public final void initExtras() {
        binding.loginFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type-1 path turns off the app-open ad before starting login.
                AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
                reloadData();
                viewModel.login(LoginActivity.this, 1);
                trackLoginClick(LoginActivity.this, "facebook");
            }
        });

        binding.loginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
                viewModel.login(LoginActivity.this, 2);
                trackLoginClick(LoginActivity.this, "google");
            }
        });

        binding.loginTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
                viewModel.login(LoginActivity.this, 3);
                trackLoginClick(LoginActivity.this, "twitter");
            }
        });

        binding.loginEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle guards only the navigation; the click is still reported for a fast
                // repeat tap.
                if (!ClickThrottle.isFastClick()) {
                    EmailLoginActivity.start(LoginActivity.this, 1);
                }
                trackLoginClick(LoginActivity.this, "email");
            }
        });

        // Finishing after opening the guide keeps this screen off the back stack.
        binding.loginSkip.setOnClickListener(view -> {
            Navigator.openGuide(LoginActivity.this);
            finish();
        });
        binding.back.setOnClickListener(view -> finish());
    }

    @Override
    public final void initListeners() {
        // dismissLoading runs first for every status, so any result ends the progress indicator.
        // Statuses other than 1, 2 and 3 do nothing more.
        viewModel.loginResult.observe(this, status -> {
            dismissLoading();
            if (status == 100) {
                dismissLoading();
            } else if (status == 1) {
                UserPrefs.setLoginStatus(true);
                RxBus.getDefault().post(new EventMessage(10002));
                RxBus.getDefault().post(new EventMessage(10033));
                ToastUtils.show(getString(R.string.login_successful));
                // A login that came from RECHARGE additionally dispatches 10053 through the bus
                // before 10102 is posted.
                if (TextUtils.equals(fromPage, "RECHARGE")) {
                    ResultDispatcher.dispatch(10053, RxBus.getDefault());
                }
                RxBus.getDefault().post(new EventMessage(10102));
                finish();
            } else if (status == 2) {
                ToastUtils.showError(getString(R.string.login_failed));
            } else if (status == 3) {
                // Status 3 posts the same three events as status 1. For RECHARGE it opens
                // EmailLoginActivity with 10 instead of showing the toast, and it finishes in both
                // cases.
                UserPrefs.setLoginStatus(true);
                RxBus.getDefault().post(new EventMessage(10002));
                RxBus.getDefault().post(new EventMessage(10033));
                RxBus.getDefault().post(new EventMessage(10102));

                if (TextUtils.equals(fromPage, "RECHARGE")) {
                    if(!ClickThrottle.isFastClick()){
                        EmailLoginActivity.start(this, 10);
                    }
                } else {
                    ToastUtils.show(getString(R.string.login_successful));
                }
                finish();
            }
        });
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int navBarHeight) {
        if (binding != null) {
            // Sets the bottom spacer's height to the navigation bar height by changing its layout
            // params in place.
            binding.bottomView.getLayoutParams().height = navBarHeight;
        }
    }

    @Override
    public final LoginViewModel2 createViewModel() {
        return (LoginViewModel2) getViewModel(LoginViewModel2.class);
    }

    @Override
    public final void onBackPressed() {
        // From splash, back does nothing, so the user leaves by logging in, by skip, or by the top
        // back button, which always finishes.
        if (TextUtils.equals(fromPage, "SplashActivity")) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        int code = eventMessage.code;
        // Only event 10001 closes the screen; null events and other codes are ignored.
        if (code == 10001) {
            finish();
        }
    }

    /**
     * Every provider sends the same click event and only loginType differs; the activity argument
     * is not read.
     */
    public static void trackLoginClick(LoginActivity activity, String loginType) {
        BigDataReporter.getInstance().logClickEvent("login", "login", loginType, null);
    }
}
