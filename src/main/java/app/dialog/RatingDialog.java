/*
 * Rating and feedback dialog whose submit action depends on the star count. Picking a rating sets
 * ratingState. Below four stars it shows the feedback input and one submit label; four or more
 * hides the input and shows another label. On submit, state 2 opens this app's Google Play page,
 * and any other state sends the typed feedback and star count through BookApi. Close and submit
 * taps log click events to BigDataReporter and SensorLog. The keyboard is requested shortly after
 * show and hidden on dismiss when a text view has focus.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;

import app.analytics.BigDataReporter;
import app.core.BaseDialog;
import app.util4.ScreenUtils;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.ClickThrottle;
import app.util4.TextFormatUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;

import java.util.HashMap;

public final class RatingDialog extends BaseDialog {

    public final BaseActivity activity;
    public RatingBar ratingBar;
    public EditText feedbackInput;
    public TextView closeText;
    public TextView submitText;
    /**
     * 0 until a rating is picked, 1 for fewer than four stars, 2 for four or more. The submit
     * handler treats 0 the same as 1.
     */
    public int ratingState = 0;

    public RatingDialog(@NonNull BaseActivity activity, String pageName) {
        super(activity, pageName);
        this.activity = activity;
        // The layout is set in the constructor so the views exist when initViews looks them up.
        setContentView(R.layout.dialog_feedback);
    }

    @Override
    public void initViews() {
        TextView titleText = findViewById(R.id.feedback_title_text);
        ratingBar = findViewById(R.id.feedback_rating_bar);
        feedbackInput = findViewById(R.id.feedback_info_edittext);
        closeText = findViewById(R.id.feedback_close_text);
        submitText = findViewById(R.id.feedback_submit_text);
        ratingBar.setRating(0);
    }

    @Override
    public void initListeners() {
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataReporter.getInstance().logClickEvent(pageModule, "pxydqx", null, null);
                HashMap<String, Object> params = new HashMap<>();
                params.put("action", "2");
                SensorLog.getInstance().logEvent("pxydqx", params);
                dismiss();
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // For example, 3.5 stars gives state 1 with the input shown, and 4.0 gives state 2
                // with it hidden. fromUser is not checked, so changes made in code count too.
                if (rating < 4) {
                    ratingState = 1;
                    if (activity != null && !activity.isFinishing()) {
                        // When switching to the feedback layout, the keyboard is hidden only if a
                        // text view has focus and the activity is not finishing.
                        View v = RatingDialog.this.getCurrentFocus();
                        if (v instanceof TextView) {
                            InputMethodManager imm =
                                    (InputMethodManager) RatingDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    feedbackInput.setVisibility(View.VISIBLE);
                    submitText.setText(TextFormatUtils.getStringSafe(activity, R.string.feedback_submit2));
                } else {
                    ratingState = 2;
                    feedbackInput.setVisibility(View.GONE);
                    submitText.setText(TextFormatUtils.getStringSafe(activity, R.string.feedback_submit1));
                }
                // The submit button is revealed once any rating is chosen.
                if (submitText.getVisibility() == View.GONE) {
                    submitText.setVisibility(View.VISIBLE);
                }
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean market = false;
                // Read before branching so the analytics at the end report the stars on every tap,
                // including throttled ones.
                float rating = RatingDialog.this.ratingBar.getRating();
                if (ratingState == 2) {
                    if (!ClickThrottle.isThrottled()) {
                        Context context = RatingDialog.this.activity;
                        String packageName = context.getPackageName();
                        try {
                            if (!TextUtils.isEmpty(packageName)) {
                                try {
                                    // Looking up the Play Store package throws when it is not
                                    // installed, which leaves market false; the returned info
                                    // itself is not used.
                                    context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_UNINSTALLED_PACKAGES);
                                    market = true;
                                } catch (Exception e2) {
                                }
                                // With the Play Store present the intent is pinned to it;
                                // otherwise any app that handles market links may open it. Both
                                // branches use the same market URI for this app's package.
                                if (market) {
                                    Uri uri = Uri.parse("market://details?id=" + packageName);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.setPackage("com.android.vending");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else {
                                    Uri uri = Uri.parse("market://details?id=" + packageName);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        RatingDialog.this.dismiss();
                    }
                } else if (!ClickThrottle.isThrottled()) {
                    // The feedback path sends the star count truncated to an int, so 3.5 becomes
                    // 3, along with the trimmed input text.
                    int ratingCount = (int) RatingDialog.this.ratingBar.getRating();
                    String inputText = RatingDialog.this.feedbackInput.getText().toString().trim();
                    // notifyActivityState(1) asks the activity to reload before the request is
                    // sent.
                    RatingDialog.this.notifyActivityState(1);
                    BookApi api = BookApi.getInstance();
                    api.submitFeedback(inputText, ratingCount, new ResultCallback(RatingDialog.this, 0));
                    RatingDialog.this.dismiss();
                }

                BigDataReporter.getInstance().logClickEvent(pageModule, "pxydtj", "" + rating, null);
                HashMap<String, Object> params = new HashMap<>();
                params.put("starsNum", rating + "");
                SensorLog.getInstance().logEvent("pxydtj", params);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request for the feedback input is posted 80 ms after show instead of being
        // made while the window is still appearing. The input manager may be null here, so it is
        // checked.
        ThreadPools.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager) RatingDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(feedbackInput, 0);
                }
            }
        }, 80L);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view and its window token
        // are still available.
        View v = RatingDialog.this.getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm =
                    (InputMethodManager) RatingDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Centers the window and sets its width from ScreenUtils.getDialogWidth; nothing
            // changes when there is no window.
            params.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(params);
        }
    }

    /**
     * State 1 calls activity.reloadData and any other value calls cleanupResources; both are
     * skipped once the activity is finishing. The only call in this class passes 1.
     */
    public void notifyActivityState(int state) {
        if (activity != null && !activity.isFinishing()) {
            if (state == 1) {
                activity.reloadData();
            } else {
                activity.cleanupResources();
            }
        }
    }
}
