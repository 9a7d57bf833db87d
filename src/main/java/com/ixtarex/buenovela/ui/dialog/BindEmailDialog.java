/*
 * A dialog that collects an email address and sends it to the server to bind it. initData looks up
 * the views and initListener attaches the click handlers to them, so the handlers depend on those
 * lookups having run. A valid address shows a loading state and calls fetchByEmail; success shows
 * a toast and closes the dialog, while a malformed address only shows a toast. The close button
 * also calls fetchByEmail, with null, and ignores the result. Each step sends an action code to
 * two analytics loggers: 1 shown, 2 submitted, 3 closed, 6 bad format.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 绑定邮箱
 */
public class BindEmailDialog extends BaseDialog {

    public TextView tipView;
    public BaseActivity activity;
    public ImageView closeView;
    public TextView doneView;
    public EditText emailEdit;

    public BindEmailDialog(BaseActivity activity, String theme) {
        super(activity, theme);
        this.activity = activity;
        setContentView(R.layout.dialog_bind_email);
    }

    @Override
    public void initView() {
        // A tap outside does not close the dialog. It closes through the close button or after a
        // successful bind.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        tipView = findViewById(R.id.tvTip);
        closeView = findViewById(R.id.close);
        doneView = findViewById(R.id.tvDone);
        emailEdit = findViewById(R.id.edit);
    }

    @Override
    public void dismiss() {
        // 隐藏键盘
        View view = getCurrentFocus();
        // EditText is a TextView, so this catches the email field when it has focus. The keyboard
        // is hidden while the window token is still valid, before super.dismiss tears the window
        // down.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initListener() {
        doneView.setOnClickListener(this::onSubmitClick);
        closeView.setOnClickListener(this::onCancelClick);
    }

    /**
     * 宽度铺满屏幕，居中显示
     */
    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Sets the width to the full display width in pixels. Height and other attributes keep
            // what the window already had.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }

    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        // If the host activity is gone, the click is still reported to the analytics helper and
        // nothing else happens.
        if (CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String email = emailEdit.getText().toString();
        if (CheckUtils.isEmail(email)) {
            // The request starts before action 2 is logged. Logging does not wait for the server's
            // answer.
            requestBindEmail(email);
            trackEmailDialog(2, email);
        } else {
            ToastAlone.showShort(activity.getResources().getString(R.string.str_des_email_format_wrong));
            // An invalid address leaves the dialog open and logs action 6 together with the
            // rejected text.
            trackEmailDialog(6, email);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        trackEmailDialog(3, null);
        // With a null email, requestBindEmail shows no loading state and its callbacks do nothing,
        // so the request is sent and its result ignored while the dialog closes at once.
        requestBindEmail(null);
        BindEmailDialog.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void requestBindEmail(String email) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // Only a real address gets the loading state. Both callbacks test the same condition
        // before clearing it, so a silent request never leaves loading on screen.
        if (!StringUtil.isEmpty(email)) {
            activity.showLoading();
        }
        RequestApiLib.getInstance().fetchByEmail(email, new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                if (!StringUtil.isEmpty(email)) {
                    // The activity is checked again because the response can arrive after the
                    // activity has been destroyed.
                    if (!CheckUtils.activityIsDestroy(getDialogActivity(BindEmailDialog.this))) {
                        getDialogActivity(BindEmailDialog.this).dismissLoading();
                    }
                    ToastAlone.showShort(R.string.str_success_tip);
                    // The dialog closes only on success. After an error it stays open with the
                    // typed address so the user can try again.
                    BindEmailDialog.this.dismiss();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onError(final int errorCode, String errorMsg) {
                if (!StringUtil.isEmpty(email)) {
                    if (!CheckUtils.activityIsDestroy(getDialogActivity(BindEmailDialog.this))) {
                        getDialogActivity(BindEmailDialog.this).dismissLoading();
                    }
                    // Shows an error message built from the server's code and message, with the
                    // generic failure string passed as the fallback.
                    ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
                }
            }
        });
    }

    /**
     * Sends the same action and email to both analytics loggers. The email entry is null for the
     * show and close actions.
     */
    public final void trackEmailDialog(int action, String email) {
        SensorLog.getInstance().emailDialog(action, email);
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("email", email);
        BnLog.getInstance().logEvent("emailDialog", map);
    }

    @Override
    public void show(){
        super.show();
        // Logged after super.show, so action 1 is recorded each time the dialog is actually
        // displayed.
        trackEmailDialog(1, null);
    }

    public void showBonusTip(int books) {
        // For books = 3 the formatted tip contains "3", and that number's text is the part passed
        // for highlighting in red.
        final String content = String.format(getContext().getResources().getString(R.string.str_bind_email_bouns), books);
        TextViewUtils.setTextWhitHighlight(tipView, content,
                books + "", R.color.color_100_FF3E3E);
    }

    /**
     * A static accessor that the anonymous observer uses to reach the activity field.
     */
    public static BaseActivity getDialogActivity(BindEmailDialog bindEmailDialog){
        return bindEmailDialog.activity;
    }

}
