/*
 * A bottom sheet where the user picks Portuguese, Spanish or English with radio buttons and
 * confirms to switch. initView checks the current language's button, and each check updates
 * selectedLanguage and the confirm button's state. Confirm calls the listener, logs the switch and
 * dismisses, but only when the choice differs from the current language. The layout is inflated in
 * onCreate, not in the constructor.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import app.util4.LanguageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog {

    public ImageView closeButton;
    public TextView confirmButton;
    public RadioButton ptButton;
    public RadioButton esButton;
    public RadioButton enButton;
    public SwitchLanguageListener listener;

    /**
     * Starts as the current language in initView and changes only when a radio button becomes
     * checked.
     */
    public String selectedLanguage;

    public LanguageDialog(Context context, String from, SwitchLanguageListener listener) {
        super(context, from);
        this.listener = listener;
    }

    @Override
    public void initData() {
        this.confirmButton = findViewById(R.id.confirm);
        this.closeButton = findViewById(R.id.close);
        this.esButton = findViewById(R.id.btn_es);
        this.ptButton = findViewById(R.id.btn_pt);
        this.enButton = findViewById(R.id.btn_en);
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A rapid second tap is ignored but still passed to click tracking.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Choosing the current language does nothing and leaves the dialog open, which
                // repeats the check that updateConfirmButton makes when it sets the button
                // unclickable. A null listener also blocks the switch.
                if (listener != null && !LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
                    listener.onClick(selectedLanguage);
                    // 上报埋点
                    trackLanguageSwitch(selectedLanguage);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ptButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the newly checked button changes the selection; the callback for the button
                // losing its check is ignored apart from tracking.
                if (isChecked) {
                    selectedLanguage = "pt";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        esButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "es";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        enButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "en";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 更新确认按钮背景与可点击状态
     */
    public final void updateConfirmButton(String selectedLanguage) {
        // The current language gives an unclickable button with the unselected background; any
        // other code gives a clickable button with the unlock background.
        if (LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            confirmButton.setClickable(true);
            confirmButton.setBackgroundResource(R.drawable.shape_unlock);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after this inflation, so the lookups in initData depend on onCreate
        // having run.
        setContentView(R.layout.dialog_language);
    }

    @Override
    public void initView() {
        // "pt" checks the Portuguese button, "en" the English button, and any other code, such as
        // "fr", the Spanish button, while selectedLanguage keeps the raw code.
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        selectedLanguage = currentLanguage;
        if (TextUtils.equals(currentLanguage, "pt")) {
            ptButton.setChecked(true);
        } else if (TextUtils.equals(currentLanguage, "en")) {
            enButton.setChecked(true);
        } else {
            esButton.setChecked(true);
        }
        updateConfirmButton(currentLanguage);
    }

    @Override
    public void fitWindowToScreen() {
        Window mWindow = getWindow();
        if (mWindow != null) {
            // Pins the sheet to the bottom, and the zero decor padding lets it span the full
            // display width.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            Display d = mWindow.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.width = d.getWidth();
            mWindow.setAttributes(layoutParams);
        }
    }

    /**
     * Receives the chosen code "pt", "es" or "en" when the user confirms a different language.
     */
    public interface SwitchLanguageListener {
        void onClick(String selectedLanguage);
    }

    /**
     * Runs after listener.onClick, so currentLanguage records whatever LanguageUtils reports at
     * that moment, next to the chosen code, under the event "yyxzx".
     */
    public final void trackLanguageSwitch(String selectedLanguage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        map.put("switchLanguage", selectedLanguage);
        BnLog.getInstance().logEvent(module, "yyxzx", "", map);
    }

}
