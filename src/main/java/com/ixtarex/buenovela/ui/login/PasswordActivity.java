/*
 * Resets a forgotten password in two network steps. checkEmail, a click handler taking a View,
 * validates the typed address, posts it as JSON to checkEmailStatus and stores it in pendingEmail.
 * When the view model's titleLiveData then reports "REGISTERED", the stored address is posted to
 * sendResetPasswordEmail. When loadingLiveData2 turns true, the screen shows a success toast,
 * dispatches 10000 and closes. pendingEmail is what links the two requests.
 */
package com.ixtarex.buenovela.ui.login;

import android.content.Intent;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.callback3.RxBus;

import app.chapter.ApiClientFactory;

import app.core.ViewStateModel;

import app.network.NovelApiService;

import global.AppGlobals;

import app.startup.ResultDispatcher;

import app.viewmodel.EmailCallback;
import app.viewmodel.EmailStatusObserver;
import app.viewmodel.StatusViewModel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityPasswordRecBinding;

import in.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.TextStyler;

/*** 忘记密码*/
public class PasswordActivity extends BaseActivity<ActivityPasswordRecBinding, StatusViewModel> {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordActivity.class));
    }

    /**
     * Holds the address from the last valid checkEmail call, and the REGISTERED handler reads it.
     * If it is null or empty, no reset mail is sent.
     */
    public String pendingEmail;

    @Override
    public final StatusViewModel createViewModel() {
        return getViewModel(StatusViewModel.class);
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int navBarHeight) {
        if (binding != null) {
            // Pads the content by the status bar height at the top and the navigation bar height
            // at the bottom, so it clears both bars.
            binding.emailContent.setPadding(0, statusBarHeight, 0, navBarHeight);
        }
    }

    @Override
    public final void initExtras() {
        binding.icCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_password_rec;
    }

    @Override
    public final int getVariableId() {
        return 36;
    }

    @Override
    public final void initData() {
        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.pwTitle, getResources().getString(R.string.forget_password));
    }

    @Override
    public final void initListeners() {
        viewModel.titleLiveData.observe(this, status -> {
            // Only the "REGISTERED" status sends the reset mail; any other title is ignored.
            if (TextUtils.equals("REGISTERED", status)){
                if (!TextUtils.isEmpty(pendingEmail)){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("email", pendingEmail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is a JSON object with a single "email" field, sent with the
                    // application/json type.
                    RequestBody body = RequestBody.create(MediaType.Companion.get("application/json"),
                            jsonObject.toString());
                    StatusViewModel model = viewModel;
                    AppContext context = AppGlobals.context;
                    ApiClient client = ApiClientFactory.getClient();
                    // The response goes to EmailStatusObserver, which is given the view model;
                    // loadingLiveData2 is observed below for the outcome.
                    client.schedule(client.retrofit.create(NovelApiService.class).sendResetPasswordEmail(body))
                            .subscribe(new EmailStatusObserver(model));
                }
            }
        });
        viewModel.loadingLiveData2.observe(this, (status)->{
            // Only true closes the screen; false leaves it open.
            if (status){
                ToastUtils.showSuccess(R.string.email_tips_signup);
                ResultDispatcher.dispatch(10000, RxBus.getDefault());
                PasswordActivity.this.finish();
            }
        });
    }

    /**
     * Bus events are not handled on this screen.
     */
    @Override
    public final void onEvent(EventMessage eventMessage) {

    }

    public void checkEmail(View view){
        String email =  binding.emailEditPw.getText().toString();
        // An invalid address only shows a warning and leaves pendingEmail unchanged.
        if (CommonUtils2.isValidEmail(email)) {
            JSONObject jsonObject =new JSONObject();
            try {
                jsonObject.put("email",email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.Companion.get("application/json"), jsonObject.toString());
            StatusViewModel model = viewModel;
            AppContext context = AppGlobals.context;
            ApiClient client = ApiClientFactory.getClient();
            client.schedule(client.retrofit.create(NovelApiService.class).checkEmailStatus(body))
                    .subscribe(new EmailCallback(model));
            // The address is stored after subscribing. It is the value the REGISTERED handler
            // reads when the check result arrives.
            pendingEmail = email;
        }else{
            ToastUtils.showWarning(getString(R.string.au_tips_002));
        }
    }

}
