/*
 * Shows the end-of-book prompt, whose title, tip, background and optional bonus line depend on
 * whether the state code is "Completed" and whether showTime is positive. initData looks up the
 * views and initListener wires the two buttons. Both buttons log a "ydq" event and dismiss.
 * showContent reads the view fields, so it must run after initData.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EndRecommendDialog extends BaseDialog {
    public BaseActivity activity;

    public TextView tipView;
    public TextView bonusView;
    public TextView titleView;
    public TextView doneButton;
    public ImageView closeButton;
    public ImageView backgroundImage;

    public EndRecommendDialog(BaseActivity context, String from) {
        super(context, from);
        this.activity = context;
        // The layout is set here, so the views that initData looks up exist from construction
        // onward.
        setContentView(R.layout.dialog_end_recommend);
    }

    @Override
    public void initData() {
        tipView = findViewById(R.id.tvTip);
        bonusView = findViewById(R.id.tvBonus);
        titleView = findViewById(R.id.tvTitle);
        doneButton = findViewById(R.id.tvDone);
        closeButton = findViewById(R.id.close);
        backgroundImage = findViewById(R.id.img_bg);
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(this::onCloseClick);
        doneButton.setOnClickListener(this::onDoneClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The close button logs the "close" action, and the done button below logs "done";
        // otherwise the two behave the same.
        BnLog.getInstance().logEvent("ydq", "close", null, null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDoneClick(View view) {
        BnLog.getInstance().logEvent("ydq", "done", null, null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * "Completed" picks the congratulations title and the ended-book images; any other code, null
     * included, picks the ongoing texts. A showTime of 0 or less uses the plain image and leaves
     * bonusView's visibility unchanged.
     */
    public void showContent(String stateCode, int showTime) {
        if (TextUtils.equals(stateCode, "Completed")) {
            titleView.setText(R.string.str_congratulations);
            tipView.setText(R.string.str_read_contunie_dialog);
            if (showTime > 0) {
                backgroundImage.setImageResource(R.drawable.ic_end_bonus);
            } else {
                backgroundImage.setImageResource(R.drawable.ic_end);
            }
            if (showTime > 0) {
                bonusView.setVisibility(View.VISIBLE);
                // Removes the listed greeting phrases from the bonus string before formatting, so
                // the congratulations title is not repeated there. replaceAll treats each phrase
                // as a regular expression, and "!" and "，" match literally. showTime 30, for
                // example, fills the format placeholder with 30.
                String text = StringUtil.getStrWithResId(R.string.str_read_end_bonus)
                        .replaceAll("Selamat! ", "")
                        .replaceAll("Congratulations!", "")
                        .replaceAll("Félicitations!", "")
                        .replaceAll("Поздравляем，", "")
                        .replaceAll("ยินดีด้วย! ", "");
                bonusView.setText(String.format(text, showTime));
            }
        } else {
            tipView.setText(R.string.str_read_end_dialog);
            titleView.setText(R.string.str_author_ongoing);
            if (showTime > 0) {
                backgroundImage.setImageResource(R.drawable.ic_continue_bonus);
            } else {
                backgroundImage.setImageResource(R.drawable.ic_continue);
            }
            if (showTime > 0) {
                bonusView.setVisibility(View.VISIBLE);
                bonusView.setText(String.format(StringUtil.getStrWithResId(R.string.str_read_end_bonus), showTime));
            }
        }
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void fitWindowToScreen() {
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.width = mWindow.getWindowManager().getDefaultDisplay().getWidth();
            mWindow.setAttributes(layoutParams);
        }
    }

}
