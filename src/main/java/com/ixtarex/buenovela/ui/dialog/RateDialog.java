/*
 * Shows a bottom-anchored dialog where a logged-in user rates a book in half stars and writes a
 * comment of at least 10 characters, with a live 300-character counter, then posts it with
 * publishComment. The host BaseActivity is kept so the dialog can show or hide its loading
 * indicator and skip UI work once the activity is finishing. Callers must set bookId through
 * setBookId before the user submits, since the submit path does nothing without it. On show the
 * rating defaults to five stars when the text is blank and the keyboard is requested shortly
 * after. On submit the text is cleared, the dialog closes and an analytics event is logged before
 * the server replies.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;

public class RateDialog extends BaseDialog {

    public String bookId;
    public BaseActivity activity;
    public ImageView closeIcon;
    public RatingBar ratingBar;
    public EditText editText;
    public LinearLayout postLayout;
    public TextView countText;
    /**
     * Passed in through the constructor and only added to the analytics map when the module is
     * "sjxq".
     */
    public int lengthType;
    /**
     * Holds the doubled star value of the last submission (0 to 10), not a book category;
     * showSuccessAndNotify compares it with 10 to detect a five-star comment.
     */
    public int bookType;


    /**
     * The layout is inflated here in the constructor, so the view lookups in initData rely on it
     * already being set.
     */
    public RateDialog(BaseActivity activity, String page, int lengthType) {
        super(activity, page);
        this.activity = activity;
        this.lengthType = lengthType;
        setContentView(R.layout.dialog_write_comment);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        TextView title = findViewById(R.id.tv_title);
        closeIcon = findViewById(R.id.ic_common_close);

        ratingBar = findViewById(R.id.comment_rating_bar);
        editText = findViewById(R.id.edit_text);

        postLayout = findViewById(R.id.layout_post);
        countText = findViewById(R.id.txt_num);

    }

    @Override
    public void initListener() {
        closeIcon.setOnClickListener(v ->
                dismiss()

        );

        postLayout.setOnClickListener(v ->
                onSubmitClick()
        );


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the untrimmed text, so spaces count toward the counter.
                String comment = editText.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    int length = comment.length();
                    // Past 300 characters a toast appears on every further edit, but the text is
                    // not cut. The counter caps its display at 300, so 320 characters shows
                    // "300/300".
                    if (length > 300) {
                        ToastAlone.showShort(Global.getApplication().getString(R.string.str_comment_more_than_100));
                    }
                }
                countText.setText(MessageFormat.format("{0}/300", Math.min(300, comment.length())));

            }
        });

    }

    @Override
    public void dismiss() {
        // EditText is a TextView, so this hides the keyboard when the comment field has focus,
        // before the window goes away.
        View focusedView = getCurrentFocus();
        if (focusedView instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public final void onSubmitClick() {
        // Repeated taps within the double-click window are ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // When the user is not logged in, the login screen opens and the dialog stays up with its
        // text.
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(activity);
            return;
        }

        float commentStar = ratingBar.getRating();
        // RatingBar reports 0 when no star is set, and anything under half a star is rejected.
        if (commentStar < 0.5) {
            ToastAlone.showShort("At least half a star！");
            return;
        }
        String comment = editText.getText().toString().trim();

        if (TextUtils.isEmpty(comment) || comment.length() == 0) {
            ToastAlone.showShort(R.string.str_filled_in_the_comments_yet);
            return;
        }


        // Length is measured after trim, so "  abc  " counts as 3 and is rejected with a toast.
        if (comment.length() < 10) {
            ToastAlone.showShort(R.string.str_paragraph_edit_limit);
        } else {
            // With no bookId the click is silently ignored.
            if (!TextUtils.isEmpty(bookId)) {
                // Stars are doubled into an integer so half stars survive: 3.5 becomes 7 and 5.0
                // becomes 10. Reset, dismiss and tracking run right away, without waiting for the
                // request to finish.
                submitComment(bookId, comment, (int) (commentStar * 2));
                resetAndDismiss();
                trackComment();
            }

        }
    }

    /**
     * Clearing the text means the next show sees an empty field, so fillDefaultRating sets the
     * rating back to five.
     */
    public final void resetAndDismiss() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                editText.setText("");
                dismiss();

            }

        }
    }

    public void submitComment(String bookId, String comment, int commentStar) {
        this.bookType = commentStar;
        // Type 1 shows the activity's loading indicator, and both callbacks pass 2 to hide it
        // again.
        setLoading(1);
        RequestApiLib.getInstance().publishComment(bookId, 0L, comment, 0,
                1, commentStar, "", new BaseObserver() {
                    @Override
                    public void onNetError(int code, String msg) {
                        setLoading(2);
                        // On failure the loading indicator is hidden and ErrorUtils shows an error
                        // toast for the code and message.
                        ErrorUtils.errorToast(code, msg, "Post failed");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onSuccess(Object data) {
                        setLoading(2);
                        showSuccessAndNotify();
                    }
                });
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void showSuccessAndNotify() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                // Event 10007 is posted for every successful comment. A score of ten also posts
                // 10037 tagged with the activity's tag name and skips the success toast, while any
                // lower score shows it.
                RxBus.getDefault().post(new BusEvent(10007));
                if (bookType == 10) {
                    // 满分评论时刷新对应页面
                    String tagName = activity.getTagName();
                    RxBus.getDefault().post(new BusEvent(10037, tagName));
                } else {
                    ToastAlone.showSuccess(R.string.str_operation_successfully);

                }
            }
        }

    }

    /**
     * Any type other than 1 hides the indicator. Nothing happens when there is no activity or it
     * is finishing, since the request may complete after the screen has closed.
     */
    public final void setLoading(int type) {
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

    @Override
    public void fitWindowToScreen() {
        // Anchors the dialog to the bottom of the screen and stretches it to the full display
        // width.
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = win.getAttributes();
            // 设置窗口的宽度
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }


    public final void trackComment() {
        // The payload starts with bookId. When the inherited module is "sjxq", lengthType is added
        // and the event goes to both BnLog and SensorLog as "xqcomment". Otherwise only BnLog gets
        // a "comment" action.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
            if (module.equals("sjxq")) {
                map.put("lengthType",lengthType);
                BnLog.getInstance().logAction(module, "xqcomment", null, map);
                SensorLog.getInstance().logEvent("xqcomment",map);
            } else {
                BnLog.getInstance().logAction(module, "comment", null, map);
            }
    }



    @Override
    public void show() {
        super.show();
        // The default rating is applied before the keyboard request, and showKeyboard runs on the
        // main thread 80 ms after show returns.
        fillDefaultRating();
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
        // The keyboard call is skipped if the input method service is unavailable.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }


    /**
     * 评论为空时，填充默认评分 5 星
     */
    public void fillDefaultRating() {
        // Trimmed, so a field holding only spaces counts as empty and still gets five stars, while
        // any draft text keeps the rating the user chose.
        if (editText != null
                && editText.getText().toString().trim().length() == 0) {
            if (ratingBar != null) {
                ratingBar.setRating(5.0f);
            }
        }
    }
}
