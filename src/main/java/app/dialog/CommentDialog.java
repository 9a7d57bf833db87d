/*
 * Bottom-anchored dialog that collects a star rating and a comment for a book and posts them
 * through BookApi. The submit click passes through a throttle, a login check, a rating check and a
 * length check before postComment runs. postComment sends the request, clears the input, dismisses
 * the dialog and logs a click event chosen by pageModule. A text watcher keeps a character counter
 * capped at 300. show() presets five stars on an empty input and raises the keyboard, and
 * dismiss() lowers it.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.MessageFormat;
import java.util.HashMap;

import app.analytics.BigDataReporter;
import w9.HttpConfig;
import app.core.BaseDialog;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.ScreenUtils;
import toast.ToastUtils;
import app.util4.ClickThrottle;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class CommentDialog extends BaseDialog {

    public final BaseActivity activity;

    /**
     * Only used as a report parameter, and only when pageModule is "sjxq".
     */
    public final int lengthType;
    public EditText commentInput;
    public RatingBar ratingBar;
    public ImageView closeButton;
    public TextView counterText;
    public LinearLayout submitButton;

    /**
     * Must be non-empty before submit, or a valid comment is dropped with no message.
     */
    public String bookId;

    /**
     * Last star value sent, on the doubled scale, so 3.5 stars is stored as 7.
     */
    public int ratingScore;

    /** Where the dialog was opened from; PostCallback reports an event instead of a toast for 10. */
    public int fromType;


    /**
     * initViews looks up its views from the layout set here.
     */
    public CommentDialog(BaseActivity activity, String pageName, int lengthType) {
        super(activity, pageName);
        this.activity = activity;
        this.lengthType = lengthType;
        setContentView(R.layout.f_comment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        TextView mTitle = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.btn_close);
        ratingBar = findViewById(R.id.rating_bar);
        commentInput = findViewById(R.id.comment_input);
        submitButton = findViewById(R.id.submit_button);
        counterText = findViewById(R.id.tv_counter);
    }

    @Override
    public void initListeners() {
        closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checks run in this order and stop at the first failure: throttle, login (opens login
        // instead), rating, empty text, fewer than 10 trimmed characters, missing bookId.
        submitButton.setOnClickListener(v -> {
            if (!ClickThrottle.isFastClick()) {
                if (!UserPrefs.isLoggedIn()) {
                    Navigator.openLogin(activity);
                } else {
                    float rating = ratingBar.getRating();
                    // A RatingBar reading below 0.5 means no star is chosen.
                    if (rating < 0.5) {
                        ToastUtils.show("At least half a star！");
                    } else {
                        String comment = commentInput.getText().toString().trim();
                        if (TextUtils.isEmpty(comment) || comment.length() == 0) {
                            ToastUtils.showRes(R.string.comment_input_empty);
                        } else if (comment.length() < 10) {
                            ToastUtils.showRes(R.string.comment_too_short);
                        } else if (!TextUtils.isEmpty(bookId)) {
                            // 提交评论
                            postComment(bookId, comment, (int) (rating * 2));
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = commentInput.getText().toString();
                // Text is not cut: a 320-character input shows the toast on each change and the
                // counter reads "300/300".
                if (!TextUtils.isEmpty(text) && text.length() > 300){
                    ToastUtils.show(HttpConfig.appContext.getString(R.string.over_limit));
                }
                int len = Math.min(300, text.length());
                counterText.setText(MessageFormat.format("{0}/300", len));
            }
        });
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            // Pins the dialog to the bottom edge, with its width taken from ScreenUtils.
            window.setGravity(Gravity.BOTTOM);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(params);
        }
    }

    /**
     * 书籍id 书籍评论内容 评论星级
     */
    private void postComment(String bookId, String content, int star) {
        ratingScore = star;
        // Type 1 calls reloadData on the activity.
        toggleLoading(1);
        // PostCallback holds this dialog so it can act on it when the response arrives.
        BookApi.getInstance().addComment(bookId, 0, content, 0, 1, star, "", new PostCallback(this));

       // 只有在Activity仍然有效时才清空输入框
       if (activity != null && !activity.isFinishing()) {
           // Runs right after the request is issued, without waiting for its result, and is
           // skipped while the activity is finishing.
           commentInput.setText("");
           dismiss();
       }

        // 创建包含bookId参数的HashMap
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        // "sjxq" adds lengthType and logs "xqcomment" to both reporters; any other page logs only
        // "comment" with the book id to BigDataReporter.
        switch (pageModule) {
            case "sjxq":
                params.put("lengthType", lengthType);
                BigDataReporter.getInstance().logClickEvent(pageModule, "xqcomment", null, params);
                SensorLog.getInstance().logEvent("xqcomment", params);
                break;
            default:
                BigDataReporter.getInstance().logClickEvent(pageModule, "comment", null, params);
        }
    }

    /**
     * 切换加载中状态
     *
     * @param type 0:加载完成，1:加载中
     */
    public void toggleLoading(int type) {
        // Type 1 calls reloadData, any other value calls cleanupResources; nothing happens once
        // the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            if (type == 1) {
                activity.reloadData();
            } else {
                activity.cleanupResources();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        if (commentInput != null) {
            String str = commentInput.getText().toString();
            // Five stars is preset only when the input is blank, so a draft already typed keeps
            // the rating it was given.
            if (str.trim().length() == 0) {
                if (ratingBar != null) {
                    ratingBar.setRating(5f);
                }
            }
        }
        // The 80 ms delay lets the keyboard request arrive after the dialog window has been shown.
        ThreadPools.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(commentInput, 0);
            }
        }, 80);
    }

    @Override
    public void dismiss() {
        View focus = getCurrentFocus();
        // EditText is a TextView, so a focused comment field has its keyboard hidden before the
        // window goes away.
        if (focus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
