/*
 * Bottom sheet that lets the user pick Spanish, Portuguese or English. initData checks the radio
 * button for the current language and stores that language as selectedLanguage. Each radio check
 * replaces selectedLanguage and recomputes the confirm button state. Confirm passes a changed
 * selection to the listener, logs it and dismisses. The confirm button is enabled only while the
 * selection differs from the current language.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import app.analytics.BigDataReporter;
import app.core.BaseDialog;
import app.util4.ClickThrottle;
import app.util4.LanguageUtils;

public final class LanguageDialog extends BaseDialog {
    public interface OnLanguageSelectedListener {
        void onClick(String language);
    }

    public ImageView closeButton;
    public TextView confirmButton;
    public RadioButton spanishButton;
    public RadioButton portugueseButton;
    public RadioButton englishButton;
    /**
     * Holds "es", "pt" or "en" once a button is checked; it starts as the current language, which
     * can be any other code.
     */
    public String selectedLanguage;
    public final OnLanguageSelectedListener languageListener;

    public LanguageDialog(FragmentActivity context, String pageName, OnLanguageSelectedListener listener) {
        super(context, pageName);
        this.languageListener = listener;
    }

    @Override
    public void initViews() {
        confirmButton = findViewById(R.id.dialog_check_language_btn);
        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.close);
        spanishButton = findViewById(R.id.rb_spanish);
        portugueseButton = findViewById(R.id.rb_portuguese);
        englishButton = findViewById(R.id.rb_english);
    }

    @Override
    public void initData() {
        String currLanguage = LanguageUtils.getCurrentLanguage();
        selectedLanguage = currLanguage;
        // Any current language other than "pt" or "en" checks Spanish, while selectedLanguage
        // keeps the original code. For example, with "fr", updateConfirmState compares "fr" with
        // "fr" and the confirm button starts disabled.
        if (TextUtils.equals(currLanguage, "pt")) {
            portugueseButton.setChecked(true);
        } else if (TextUtils.equals(currLanguage, "en")) {
            englishButton.setChecked(true);
        } else {
            spanishButton.setChecked(true);
        }
        updateConfirmState(currLanguage);
    }

    @Override
    public void initListeners() {
        confirmButton.setOnClickListener(v -> {
            // Rapid repeated taps are tracked but otherwise ignored.
            if (ClickThrottle.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // View.setOnClickListener marks the view clickable again, so this check, rather than
            // the clickable flag, is what keeps an unchanged selection from reaching the listener.
            // The listener runs before the event is logged and the dialog dismissed.
            if (languageListener != null && !LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
                languageListener.onClick(selectedLanguage);
                onDialogEvent(selectedLanguage);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Calls with isChecked false, such as when another button takes the check, only get
        // tracked and leave the selection alone.
        portugueseButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.selectedLanguage = "pt";
                updateConfirmState(this.selectedLanguage);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        spanishButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.selectedLanguage = "es";
                updateConfirmState(this.selectedLanguage);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        englishButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.selectedLanguage = "en";
                updateConfirmState(this.selectedLanguage);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_language);
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with the display width makes the sheet span edge to edge
            // at the bottom of the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            Display d = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = d.getWidth();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Logged under the dialog's pageModule. currentLanguage is read after the listener has run, so
     * it shows the language as the listener left it.
     */
    private void onDialogEvent(String selectedLanguage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        params.put("switchLanguage", selectedLanguage);
        BigDataReporter.getInstance().logClickEvent(pageModule, "yyxzx", "", params);
    }

    /**
     * Example: with current "es" and selection "pt", the button becomes clickable with the
     * gradient background. Selecting "es" again makes it unclickable with the disabled background.
     */
    public void updateConfirmState(String selectedLanguage) {
        String systemLanguage = LanguageUtils.getCurrentLanguage();
        if (systemLanguage.equals(selectedLanguage)) {
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.bg_btn_disabled_eeeeee_r12);
        } else {
            confirmButton.setClickable(true);
            confirmButton.setBackgroundResource(R.drawable.bg_button_gradient_06b6f0_0198d1_r12);
        }
    }
}
