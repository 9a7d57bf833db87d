/*
 * Popup tied to a WebActivity through a PopupCallback. initViews fills in the title and a message
 * built from the app name, highlights the name, and wires both buttons. Close adds one to a stored
 * reject count, dismisses the activity's popupDialog and finishes the activity. Confirm calls
 * AuthorizationHelper's requestNotifyPermission, calls a JavaScript function in the activity's web
 * view and dismisses the popup. Both buttons first set manualClose and report a popup event.
 */
package app.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import app.util4.ScreenUtils;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;
import app.util4.WebJsCaller;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.h5.PopupCallback;

/**
 * 任务提示弹窗
 */
public final class TaskPopupDialog extends BaseDialog {

    public PopupCallback callback;
    /**
     * title and appName are read in initViews, so they take effect only when set before it runs.
     */
    public String title;
    public String appName;

    public TaskPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ImageView ivPopupClose = findViewById(R.id.iv_popup_close);
        LinearLayout llPopupConfirm = findViewById(R.id.ll_popup_confirm);
        TextView tvPopupTitle = findViewById(R.id.tv_popup_title);
        TextView tvPopupName = findViewById(R.id.tv_popup_name);
        TextView tvPopupMessage = findViewById(R.id.tv_popup_message);
        if (!TextUtils.isEmpty(title)) {
            tvPopupTitle.setText(title);
        }
        String appName = this.appName;
        if (TextUtils.isEmpty(appName)) {
            appName = getContext().getString(R.string.public_app_name);
        }
        // The message is shown in capitals only when the language code is en or ru.
        if (LanguageUtils.getLanguageCode().equals("en") || LanguageUtils.getLanguageCode().equals("ru")) {
            tvPopupMessage.setAllCaps(true);
        } else {
            tvPopupMessage.setAllCaps(false);
        }
        tvPopupName.setText(" " + appName);
        // The formatted text has to contain appName. With appName "Reader" and text "Let Reader
        // notify you", lastIndexOf gives 4 and the accent span covers 4 to 10. If the name appears
        // twice, only the last one is colored.
        String messageText = String.format(getContext().getString(R.string.popup_confirm_content), appName);
        int startName = messageText.lastIndexOf(appName);
        int endName = startName + appName.length();
        SpannableString spannableString = new SpannableString(messageText);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAccent)), startName, endName,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPopupMessage.setText(spannableString);
        ivPopupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, neither button does anything, not even close the popup.
                if (callback != null) {
                    //用户主动关闭，累计拒绝次数
                    WebActivity webActivity = callback.webActivity;
                    webActivity.manualClose = true;
                    WebActivity.reportPopupEvent(2, 2);
                    // The stored reject count starts at 0 when missing and goes up by one per
                    // close, so 2 becomes 3.
                    int taskPopupFiledCount = UserPrefs.getInt("sp.taskpopupconfvo.count.user.reject", 0);
                    taskPopupFiledCount = taskPopupFiledCount + 1;
                    UserPrefs.setInt("sp.taskpopupconfvo.count.user.reject", taskPopupFiledCount);

                    // Dismisses the popupDialog held by the activity, then finishes the
                    // WebActivity, so closing leaves the page as well.
                    webActivity.popupDialog.dismiss();
                    webActivity.finish();
                }
            }
        });
        llPopupConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    WebActivity webActivity = callback.webActivity;
                    webActivity.manualClose = true;
                    // Confirm reports the event as 2 with 1, where close uses 2 with 2.
                    WebActivity.reportPopupEvent(2, 1);
                    AuthorizationHelper.Companion.getInstance().getInstance("")
                            .requestNotifyPermission(webActivity, 10013, "h5", "wl");
                    WebJsCaller.callJs(webActivity, webActivity.webView, "setIOSPushPopStatus");
                    // Confirm only dismisses the popup and, unlike close, leaves the WebActivity
                    // open.
                    webActivity.popupDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Centers the window and sets its width from ScreenUtils.getDialogWidth.
        params.width = ScreenUtils.getDialogWidth(window);
        window.setAttributes(params);
    }

    /**
     * Left empty because the button listeners are set in initViews.
     */
    @Override
    public void initListeners() {

    }
}
