/*
 * Shows a centered rate-the-app dialog that branches on the chosen star count. Four stars or more
 * sends the user to the app's store page. Fewer stars shows a feedback field whose text and
 * whole-star rating are posted with submitRateFeedback. The mode field carries the branch from the
 * rating listener to the submit click handler. The host BaseActivity supplies the package name for
 * the store link and the loading indicator, which is touched only while the activity is not
 * finishing.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.DeviceUtils;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * <p>
 * Rate us dialog
 * </p>
 */
public class RateUsDialog extends BaseDialog {
    public BaseActivity activity;

    public RatingBar ratingBar;

    public EditText feedbackEdit;

    public TextView laterView;
    public TextView submitView;

    /**
     * Set to 1 for a rating under four (feedback) and 2 for four or more (store). Submit treats
     * every value other than 2, including the starting 0, as feedback.
     */
    public int mode = 0;

    public RateUsDialog(BaseActivity activity, String page) {
        super(activity, page);
        this.activity = activity;
        setContentView(R.layout.dialog_rate_us);
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        TextView title = findViewById(R.id.tv_title);


        ratingBar = findViewById(R.id.comment_rating_bar);
        feedbackEdit = findViewById(R.id.edit_text);

        laterView = findViewById(R.id.rate_later);
        submitView = findViewById(R.id.rate_submit);
        // Starts with no stars so the user must pick one, and the listener then sets the mode.
        ratingBar.setRating(0f);


    }

    @Override
    public void dismiss() {
        View focusedView = getCurrentFocus();
        if (focusedView instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initListener() {

        laterView.setOnClickListener(v -> {
            // Later closes without rating and logs "pxydqx" with action 2.
            BnLog.getInstance().logAction(module, "pxydqx", null, null);
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", "2");
            SensorLog.getInstance().logEvent("pxydqx", map);
            dismiss();
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // For example, 3.5 stars gives mode 1 and shows the feedback field, while 4.0
                // gives mode 2 and hides it. The keyboard is hidden when switching to feedback, so
                // the user must tap the field to type.
                if (rating < 4) {
                    mode = 1;
                    hideKeyboard();
                    feedbackEdit.setVisibility(View.VISIBLE);
                    submitView.setText(StringUtil.getStrWithResId(activity, R.string.str_rate_us_send));
                } else {
                    mode = 2;
                    feedbackEdit.setVisibility(View.GONE);
                    submitView.setText(StringUtil.getStrWithResId(activity,R.string.str_rate_us_submit));
                }
                // The first rating change reveals the submit button if it is hidden.
                if (submitView.getVisibility() == View.GONE) {
                    submitView.setVisibility(View.VISIBLE);
                }
            }
        });

        submitView.setOnClickListener(v -> {
            // trackRatingStars runs after either branch, even when the double-click guard inside
            // them returned early.
            if (mode == 2) {
                openStore();
            } else {
                submitRating();
            }
            trackRatingStars();

        });
    }

    private void hideKeyboard() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                View focusedView = getCurrentFocus();
                if (focusedView instanceof TextView) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
        }
    }

    public final void openStore() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        openMarket(activity,activity.getPackageName());
        dismiss();
    }


    public final void submitRating() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // The cast drops half stars, so a 3.5 rating is sent as 3.
        int rating = (int) ratingBar.getRating();
        String feedback = feedbackEdit.getText().toString().trim();
        sendFeedback(feedback, rating);
        // The dialog closes right away, while the request continues and its toast is shown through
        // the activity.
        dismiss();
    }

    @Override
    public void fitWindowToScreen() {
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = win.getAttributes();
            // 设置窗口的宽度
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }

    public void sendFeedback(String content, int rating) {

        // Shows the loading indicator; both callbacks hide it again.
        applyStatus(1);
        RequestApiLib.getInstance().submitRateFeedback(content, rating, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                // A failed send only hides the loading indicator and shows the user no message.
                applyStatus(2);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object data) {
                applyStatus(2);
                ToastAlone.showShort(StringUtil.getStrWithResId(activity,R.string.str_rate_us_feedback));

            }
        });

    }

    /**
     * A type of 1 shows the activity's loading indicator and any other value hides it. Nothing
     * happens when there is no activity or it is finishing.
     */
    private void applyStatus(int type) {
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (type == 1) {
                    activity.showLoading();
                } else {
                    activity.dismissLoading();
                }
            }
        }
    }


    private void trackRatingStars() {
        float rating = ratingBar.getRating();
        // The float rating is logged as text, for example "4.5".
        BnLog.getInstance().logAction(module, "pxydtj", rating + "", null);
        HashMap map = new HashMap();
        map.put("starsNum", rating + "");
        SensorLog.getInstance().logEvent("pxydtj", map);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request for the feedback field is posted 80 ms after the dialog is shown.
        BnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        },80L);
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(feedbackEdit, 0);
        }
    }

    public void openMarket(Context context, String packageName) {
        try {
            // An empty package name opens nothing.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            if (!DeviceUtils.isAppInstalled(context, "com.android.vending")) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goToMarket);
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
