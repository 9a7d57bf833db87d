/*
 * Lets the user choose among three app languages, and applies the choice through a server call
 * followed by an app restart. initData reads the current language into selectedLanguage and checks
 * the matching button. Each button's listener updates selectedLanguage and makes the confirm
 * button clickable only when the choice differs from the language in use. Confirm logs a click
 * event and calls BookApi.switchLanguage with a LanguageObserver wrapping the view model.
 * initListeners watches stateLiveData: on true it stores the language and restarts the app, and on
 * false it shows a failure toast.
 */
package com.ixtarex.buenovela.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import app.analytics.BigDataReporter;
import app.core.ViewStateModel;
import app.network.BookApi;
import com.ixtarex.buenovela.AppConst;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.viewmodel.LanguageObserver;
import app.viewmodel.StateViewModel2;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityLanguageBinding;

import java.util.HashMap;

import toast.ToastUtils;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, ViewStateModel> {

    /**
     * Starts empty and is overwritten in initData. It holds whatever getCurrentLanguage returns,
     * so it can be a code that none of the three buttons stands for.
     */
    public String selectedLanguage = "";

    /**
     * Compares against the live current language on every call. For example, with "en" in use,
     * choosing "pt" gives a clickable confirm with the theme background, while going back to "en"
     * makes it unclickable with the unavailable background.
     */
    public static void updateConfirmButton(LanguageActivity LanguageActivity, String languageCode) {
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        if (currentLanguage.equals(languageCode)) {
            LanguageActivity.binding.confirm.setClickable(false);
            LanguageActivity.binding.confirm.setBackgroundResource(R.drawable.shape_font_unavalible); // 设置未变更时的背景
        } else {
            LanguageActivity.binding.confirm.setClickable(true);
            LanguageActivity.binding.confirm.setBackgroundResource(R.drawable.shape_login_theme);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return getViewModel(StateViewModel2.class);
    }

    @Override
    public final void initExtras() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
                String selectdeLanguage = selectedLanguage;
                // The event records both the language in use and the requested one, and it is
                // logged before the request is sent.
                HashMap<String, Object> trackMap = new HashMap<>();
                String currentLanguage = LanguageUtils.getCurrentLanguage();
                trackMap.put("currentLanguage", currentLanguage);
                trackMap.put("switchLanguage", selectdeLanguage);
                BigDataReporter.getInstance().logClickEvent("yyszy", "yyxzx", "", trackMap);
                StateViewModel2 viewModel = (StateViewModel2) LanguageActivity.this.viewModel;
                // The language sent is the one set by the most recently checked button.
                BookApi.getInstance().switchLanguage(selectedLanguage, new LanguageObserver(viewModel));
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnPt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean aBoolean) {
                // The listener also fires with false for the button being unchecked; only the
                // newly checked button updates the selection and the confirm state.
                if (aBoolean) {
                    selectedLanguage = "pt";
                    updateConfirmButton(LanguageActivity.this, "pt");
                }
            }
        });
        binding.btnEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean aBoolean) {
                if (aBoolean) {
                    selectedLanguage = "en";
                    updateConfirmButton(LanguageActivity.this, "en");
                }

            }
        });
        binding.btnEs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean aBoolean) {
                if (aBoolean) {
                    selectedLanguage = "es";
                    updateConfirmButton(LanguageActivity.this, "es");
                }
            }
        });
        // After setOnClickListener, which makes confirm clickable: the checked language (initData's) is the one in use.
        updateConfirmButton(this, selectedLanguage);

    }

    @Override
    public final void initData() {
        selectedLanguage = LanguageUtils.getCurrentLanguage();
        if (TextUtils.equals(selectedLanguage, "pt")) {
            // BaseActivity runs initData before initExtras, so no listener hears these checks;
            // initExtras ends by leaving confirm disabled for the language in use.
            binding.btnPt.setChecked(true);
        } else if (TextUtils.equals(selectedLanguage, "en")) {
            binding.btnEn.setChecked(true);

        } else {
            // Any code other than pt or en checks the es button, while selectedLanguage keeps the
            // code that getCurrentLanguage returned.
            binding.btnEs.setChecked(true);
        }
    }


    @Override
    public final void initListeners() {
        ((StateViewModel2) viewModel).stateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // cleanupResources runs before either outcome is handled.
                cleanupResources();
                if (result) {
                    // The flag is set and the language stored before restartApp, so both are in
                    // place when the app restarts. A false result leaves the stored language
                    // unchanged.
                    AppConst.languageChanged = true;
                    LanguageUtils.setLanguage(LanguageActivity.this, selectedLanguage);
                    LinkOpener.restartApp(LanguageActivity.this);
                } else {
                    ToastUtils.show(R.string.change_failed);
                }
            }
        });
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding != null) {
            // Only top and bottom padding follow the given values; the sides are reset to zero.
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void onEvent(EventMessage event) {

    }
}
