/*
 * Shows a notification-permission prompt that advertises a bonus, building its texts from the two
 * strings given to the constructor. initData looks up the views, fills the bonus amount and label,
 * and colours the bonus label inside a localized sentence. Clicks are forwarded to the
 * PraiseListener: close calls cancel() and the button calls onConfirm(0). The dialog itself never
 * calls dismiss, so closing is left to the listener or caller. fitWindowToScreen centres the
 * window and stretches it to the display width.
 */
package com.ixtarex.buenovela.ui.dialog;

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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.listener.PraiseListener;
import app.util4.LanguageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Dialog asking the user to turn on notifications for a bonus
 */
public class SignPushAuthorizeDialog extends BaseDialog {

    public Context context3;
    public PraiseListener listener;
    public String bonusNum;
    public String bonusText;

    public SignPushAuthorizeDialog(Context context, String bonusNum, String bonusText, PraiseListener listener) {
        super(context);
        // The constructor arguments are stored before setContentView so that they are already set
        // if any later setup reads them.
        this.context3 = context;
        this.listener = listener;
        this.bonusNum = bonusNum;
        this.bonusText = bonusText;
        // The layout is inflated here in the constructor, so findViewById in initData can find the
        // views.
        setContentView(R.layout.sign_pushauthorize_dialog_layout);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ImageView imgClose = findViewById(R.id.img_close);
        LinearLayout buttonLayout = findViewById(R.id.layout_btn);

        TextView textBonusNum = findViewById(R.id.tv_bonus_num);
        TextView textOpen = findViewById(R.id.tv_bonus_text);
        TextView tvContent = findViewById(R.id.tv_title);
        // If bonusNum is null or empty, the amount view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(bonusNum)) {
            textBonusNum.setText(bonusNum);
        }

        // An empty or null bonusText falls back to the localized str_bonus string. This value is
        // used both for the label and for the highlighted part of the title.
        String currentText = TextUtils.isEmpty(bonusText) ? getContext().getString(R.string.str_bonus) : bonusText;
        // The title is upper-cased only when the current language code is "en" or "ru". It is set
        // explicitly in both branches, so any caps setting from the layout is always overridden.
        if (LanguageUtils.getCurrentLanguage().equals("en") || LanguageUtils.getCurrentLanguage().equals("ru")) {
            tvContent.setAllCaps(true);
        } else {
            tvContent.setAllCaps(false);
        }
        // The leading space separates the label from the amount shown next to it.
        textOpen.setText(" " + currentText);

        String contentText = String.format(getContext().getString(R.string.str_turn_on_notifications_and), currentText);
        // lastIndexOf finds where the inserted text sits in the formatted sentence. For example,
        // if the bonus text is "Bonus" and the sentence ends "... get Bonus", then start is the
        // index of that last "Bonus" and end is start plus 5. If the template happens to contain
        // the same word earlier, only the final occurrence is coloured.
        int start = contentText.lastIndexOf(currentText);
        int end = start + currentText.length();

        SpannableString spanStr = new SpannableString(contentText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_100_FF454B));
        spanStr.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spanStr);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener may be null, and then the click does nothing except analytics
                // tracking.
                if (listener != null) {
                    listener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(0);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void fitWindowToScreen() {

        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is the full display width in pixels, and the gravity keeps the window
        // vertically centred.
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(lp);
    }
}
