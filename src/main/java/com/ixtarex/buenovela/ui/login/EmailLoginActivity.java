/*
 * Drives one email screen that switches among sign-in, sign-up, password-reset and email-binding
 * modes, chosen by the integer uiType. initData reads the first mode from the launch extra. When
 * the password field gains focus, the app asks the server whether the typed email is registered;
 * the answer comes back through the view model's email LiveData and moves the screen to mode 1 or
 * 2. join reads the fields and, depending on uiType, sends a bind, check, login or register
 * request; its callback objects write into view model LiveData. initListeners observes that
 * LiveData to show toasts, post RxBus events and finish the activity.
 */
package com.ixtarex.buenovela.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityEmailLoginBinding;

import app.chapter.ApiClientFactory;
import app.callback3.RxBus;
import app.core.ViewStateModel;
import app.startup.ResultDispatcher;
import global.AppGlobals;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import toast.ToastUtils;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import app.viewmodel.EmailLoginObserver;
import app.viewmodel.EmailRegisterCallback;
import app.viewmodel.EmailSendObserver;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserInfoCallback;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding, LoginViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only by join in mode 10; the sendSuccess observer saves it to UserPrefs when it is not
     * empty.
     */
    public String email;

    /**
     * The mode that decides which request join sends. It is set from the "UIType" extra, changed
     * to 1 or 2 by the email observer, and changed to 3 by changePasswordUI. It is separate from
     * the layout drawn by updateUi: changePasswordUI draws layout 4 while uiType is 3.
     */
    public int uiType = 1;

    /**
     * The mode goes under the "UIType" key, which initData reads back with 1 as the default.
     */
    public static void start(Activity activity, int uiType) {
        Intent intent = new Intent(activity, EmailLoginActivity.class);
        intent.putExtra("UIType", uiType);
        activity.startActivity(intent);
    }

    @Override
    public final boolean shouldAdjustStatusBar() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    public final LoginViewModel createViewModel() {
        return getViewModel(LoginViewModel.class);
    }

    @Override
    public final int getVariableId() {
        return 13;
    }

    @Override
    public final void initExtras() {
        // Restyles only when focus is gained; losing focus leaves the colours and background as
        // they are.
        binding.regEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_6c6cff));
                    binding.regInputEmail.setBackgroundResource(R.drawable.shape_item_pay);
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_6c6cff));
                }
            }
        });
        binding.regEditEmail.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                binding.regInputEmail.setBackgroundResource(R.drawable.shape_item_pay);
            }
        });
        // Gaining focus here is what starts the registration check for the typed email. It is
        // skipped in mode 3, where the email observer sends a reset request instead of switching
        // layouts.
        binding.regEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (uiType != 3) {
                        checkEmailRegistered();
                    }
                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_6c6cff));
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_6c6cff));
                }
            }
        });

        // The icon's selected state records whether the password is currently shown, so each tap
        // flips the input type, the icon and the state together.
        binding.regSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.regSeePassword.isSelected()) {
                    binding.regEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Keeps the cursor at the end of the text after the input type is replaced.
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setSelected(false);
                    binding.regSeePassword.setImageDrawable(ContextCompat.getDrawable(EmailLoginActivity.this,R.mipmap.hide_password) );
                } else {
                    binding.regEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setImageDrawable(ContextCompat.getDrawable(EmailLoginActivity.this,R.mipmap.see_password) );
                    binding.regSeePassword.setSelected(true);
                }
            }
        });
        binding.icCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // With no intent or no extra, the screen stays in mode 1.
        if (intent != null) {
            uiType = intent.getIntExtra("UIType", 1);
        }
        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.emailTitle, getResources().getString(R.string.sign_up));
        // The cast requires the close button's parent to be a LinearLayout. The top margin equals
        // the status bar height, so the button sits below it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.icCommonClose.getLayoutParams();
        lp.topMargin = WindowUtils.getStatusBarHeight(this);
        binding.icCommonClose.setLayoutParams(lp);
        binding.regEditEmail.setFocusable(true);
        binding.regEditEmail.setFocusableInTouchMode(true);
        // Focusing the email field first means the password field's focus listener, and so the
        // registration check, runs only when the user moves on to the password.
        binding.regEditEmail.requestFocus();
        updateUi(uiType);
    }


    @Override
    public final void onEvent(EventMessage msg) {
        if (msg == null) {
            return;
        }
        // Only code 10000 is handled here; every other message is ignored.
        if (msg.code == 10000) {
            super.finish();
        }
    }

    @Override
    public final void initListeners() {
        // A value of 1 marks the user as logged in, posts four bus events and closes the screen. A
        // value of 2 redraws with layout 3, greying the field text, and leaves uiType unchanged.
        // Any other value shows the server-error toast.
        viewModel.errorCode.observe(this, integer -> {
            if (integer == 1) {
                UserPrefs.setLoginStatus(true);
                ToastUtils.showSuccess(EmailLoginActivity.this.getString(R.string.sign_in_success));
                RxBus bus = RxBus.getDefault();
                bus.post(new EventMessage(10001));
                bus.post(new EventMessage(10002));
                bus.post(new EventMessage(10005));
                bus.post(new EventMessage(10102));
                finish();
            } else if (integer == 2) {
                updateUi(3);
            } else {
                ToastUtils.showFailure(EmailLoginActivity.this.getString(R.string.server_error));
            }
        });
        viewModel.success.observe(this, b -> {
            if (b) {
                ToastUtils.showResource(R.string.send_a_reset_email_to_your_email);
                EmailLoginActivity.this.finish();
            }
        });
        // Every result hides the spinner first. In mode 3 the received value is ignored and a
        // reset request is sent for the current field text. Otherwise "REGISTERED" selects the
        // sign-in layout and anything else the sign-up layout, and uiType is updated to match so
        // join sends the right request.
        viewModel.email.observe(this, email -> {
            binding.emailLoading.setVisibility(View.GONE);
            if (uiType == 3) {
                String emailStr = binding.regEditEmail.getText().toString();
                if (CommonUtils2.isEmail(emailStr)) {
                    JSONObject jsonObjectEmail = new JSONObject();
                    try {
                        jsonObjectEmail.put("email", emailStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MediaType JSON = MediaType.Companion.get("application/json");
                    RequestBody verifyRequestBody = RequestBody.create(JSON, jsonObjectEmail.toString());
                    AppContext appContext = AppGlobals.context;
                    ApiClient client = ApiClientFactory.get();
                    client.schedule(client.retrofit.create(NovelApiService.class).resetPassword(verifyRequestBody))
                            .subscribe(new EmailSendObserver(viewModel));
                } else {
                    ToastUtils.show(getString(R.string.enter_valid_email));
                }

            } else {
                if (TextUtils.equals("REGISTERED", email)) {
                    updateUi(1);
                    uiType = 1;
                } else {
                    updateUi(2);
                    uiType = 2;
                }
            }
        });
        viewModel.bindSuccess.observe(this, b -> {
            if (b) {
                ToastUtils.showResource(R.string.bound_succeeded);
                ResultDispatcher.dispatch(10000, RxBus.getDefault());
                finish();
            }
        });

        // The email is saved only if join stored one, which happens only in mode 10.
        viewModel.sendSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                cleanupResources();
                if (!TextUtils.isEmpty(email)) {
                    UserPrefs.setUserEmail(email);
                }
                RxBus.getDefault().post(new EventMessage(10053));
                finish();
            }
        });
    }

    public final void checkEmailRegistered() {
        String emailStr = binding.regEditEmail.getText().toString();
        if (emailStr.length() < 6) {
            return;
        }

        if (CommonUtils2.isEmail(emailStr)) {
            binding.emailLoading.setVisibility(View.VISIBLE);
            JSONObject jsonObjectEmail = new JSONObject();
            try {
                jsonObjectEmail.put("email", emailStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MediaType JSON = MediaType.Companion.get("application/json");
            RequestBody verifyRequestBody = RequestBody.create(JSON, jsonObjectEmail.toString());
            AppContext appContext = AppGlobals.context;
            ApiClient client = ApiClientFactory.get();
            client.schedule(client.retrofit.create(NovelApiService.class).checkEmail(verifyRequestBody))
                    .subscribe(new EmailRegisterCallback(viewModel));
        } else {
            ToastUtils.show(getString(R.string.enter_valid_email));
        }
    }

    /**
     * The checks run in a fixed order: mode 10, then email format, then mode 3, then an empty
     * password, then login or register. Each failed check shows a toast and returns without
     * sending anything.
     */
    public void join(View view) {
        String email = binding.regEditEmail.getText().toString();
        String password = binding.regEditPassword.getText().toString();
        if (uiType == 10) {
            // Mode 10 also marks the input box with the error background, which the email field's
            // click and focus listeners later reset.
            if (!CommonUtils2.isEmail(email)) {
                binding.regInputEmail.setBackgroundResource(R.drawable.shape_item_pay_error);
                ToastUtils.show(getString(2131952731));
                return;
            }
            this.email = email;
            reloadData();//loading
            NovelApiService.getInstance();
            EmailLoginObserver callback = new EmailLoginObserver(viewModel);
            // Binding sends only the email, as a map, without a password.
            HashMap params = MapBuilder.of("email", email);
            AppContext appContext = AppGlobals.context;
            ApiClient client = ApiClientFactory.get();
            client.schedule(client.retrofit.create(NovelApiService.class).bindEmail(params)).subscribe(callback);
            return;
        }
        if (!CommonUtils2.isEmail(email)) {
            ToastUtils.show(getString(R.string.enter_valid_email));
            return;
        }
        // In reset mode, join reuses the registration check; the reset request itself is sent by
        // the email observer.
        if (uiType == 3) {
            checkEmailRegistered();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(getString(R.string.please_enter_password));
            return;
        }
        // Modes other than 1 that reach this point, such as 2, register a new account.
        if (uiType == 1) {
            RequestBody body = buildLoginBody(email, password);
            AppContext appContext = AppGlobals.context;
            ApiClient client = ApiClientFactory.get();
            client.schedule(client.retrofit.create(NovelApiService.class).loginByEmail(body))
                    .subscribe(new UserInfoCallback(viewModel));
        } else {
            // Requires 6 to 18 letters, digits or underscores, and rejects passwords made only of
            // digits or only of letters. For example, "abc123" passes, "123456" and "abcdef" fail,
            // and "ab_12" fails because it has only 5 characters.
            String PASSWORD_CHECK_REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z_]{6,18}$";
            Pattern pat = Pattern.compile(PASSWORD_CHECK_REGEX);
            Matcher mat = pat.matcher(password);
            if (!mat.matches()) {
                ToastUtils.show(getString(R.string.password_error));
                return;
            }

            // Both agreement checkboxes must be ticked; ticking only one still blocks
            // registration.
            if (!binding.emailTips1.isChecked() || !binding.emailTips3.isChecked()) {
                ToastUtils.show(getString(R.string.please_agree_privacy));
                return;
            }
            RequestBody body = buildLoginBody(email, password);
            AppContext appContext = AppGlobals.context;
            ApiClient client = ApiClientFactory.get();
            client.schedule(client.retrofit.create(NovelApiService.class).registerByEmail(body))
                    .subscribe(new EmailRegisterCallback(viewModel));
        }
    }

    /**
     * Shared by login and registration. The email is sent as both bindId and email. If a put
     * fails, the exception is only printed, and the body is built from whatever fields were
     * already added.
     */
    public static RequestBody buildLoginBody(String email, String password) {
        JSONObject loginJsonObject = new JSONObject();
        try {
            loginJsonObject.put("bindId", email);
            loginJsonObject.put("email", email);
            loginJsonObject.put("password", password);
            loginJsonObject.put("loginType", "email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.Companion.get("application/json");
        return RequestBody.create(JSON, loginJsonObject.toString());
    }
    /**
     * Sets reset behaviour for join and the email observer through uiType 3, while drawing layout
     * 4, which hides the password input and clears the email field.
     */
    public void changePasswordUI(View view) {
        uiType = 3;
        updateUi(4);
    }

    public final void updateUi(int type) {
        // Both title views are made visible again on every call, so only layout 10 ends up hiding
        // them. Other widgets keep whatever state earlier calls gave them; for example, layouts 1
        // and 2 do not show the password input again after layout 4 has hidden it.
        binding.title.setVisibility(View.VISIBLE);
        binding.emailTitle.setVisibility(View.VISIBLE);
        if (type == 1) {
            TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.emailTitle, getResources().getString(R.string.log_in));
            binding.emailTipsContent.setVisibility(View.GONE);
            binding.emailForgetPw.setVisibility(View.VISIBLE);
            binding.emailLoading.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.log_in);
        } else if (type == 2) {
            TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.emailTitle, getResources().getString(R.string.sign_up_here));
            binding.emailTipsContent.setVisibility(View.VISIBLE);
            binding.emailForgetPw.setVisibility(View.GONE);
            binding.emailLoading.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.sign_up_here);
        } else if (type == 3) {
            // Layout 3 only greys the text of both fields and leaves visibility unchanged.
            binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_919191));
            binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_919191));

        } else if (type == 4) {
            binding.emailForgetPw.setVisibility(View.GONE);
            binding.emailJoinBtn.setText(R.string.forgot_password_two);
            binding.regInputEmail.setVisibility(View.VISIBLE);
            binding.regEditEmail.setText("");
            binding.regInputPassword.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
        } else if (type == 10) {
            binding.title.setVisibility(View.GONE);
            binding.tvBindEmail.setVisibility(View.VISIBLE);
            binding.emailTitle.setVisibility(View.GONE);
            binding.emailForgetPw.setVisibility(View.GONE);
            binding.regInputEmail.setVisibility(View.VISIBLE);
            binding.emailLoading.setVisibility(View.GONE);
            binding.regInputPassword.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.submit);
            binding.emailTipsContent.setVisibility(View.GONE);
        }
    }

}
