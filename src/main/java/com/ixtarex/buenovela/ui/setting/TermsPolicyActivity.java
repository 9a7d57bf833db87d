/*
 * Shows the legal links screen: a back button plus three rows, each opening a static page (terms
 * of use, privacy policy, DMCA) through Navigator. Each page address is built from HttpConfig's
 * base URL, and each open passes a short source tag. Every click handler reports the click to
 * Sensors analytics after its action runs. The activity keeps no state of its own and uses a
 * PlaceholderViewModel, since it loads nothing and observes nothing.
 */
package com.ixtarex.buenovela.ui.setting;

import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySettingSecondaryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.ViewStateModel;

import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.TextStyler;

import app.viewmodel.PlaceholderViewModel;

import w9.HttpConfig;

public class TermsPolicyActivity extends BaseActivity {

    /**
     * All four listeners call trackViewOnClick after their action, so on the back button finish()
     * runs before the click is tracked.
     */
    @Override
    public final void initExtras() {
        ((ActivitySettingSecondaryBinding) binding).back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((ActivitySettingSecondaryBinding) binding).termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The page path is joined to the base URL by plain concatenation. For example, a
                // base ending in '/' plus 'haiwai_other/static_file/term_of_use.html' gives one
                // path, while a base without the trailing slash would join the two words directly.
                String url = HttpConfig.getBaseUrl() + "haiwai_other/static_file/term_of_use.html";
                // The third argument tags the page open as 'term', 'privacy' or 'dmca'.
                Navigator.openWebUrl(TermsPolicyActivity.this, url, "term");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((ActivitySettingSecondaryBinding) binding).policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String url = HttpConfig.getBaseUrl() + "haiwai_other/static_file/privacy_policy.html";
                Navigator.openWebUrl(TermsPolicyActivity.this, url, "privacy");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((ActivitySettingSecondaryBinding) binding).dmcaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String url = HttpConfig.getBaseUrl() + "haiwai_other/static_file/dmca.html";
                Navigator.openWebUrl(TermsPolicyActivity.this, url, "dmca");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onEvent(EventMessage message) {
    }

    /**
     * Unlike SettingActivity, both insets go onto rootLayout, as top and bottom padding; nothing
     * is applied while binding is null.
     */
    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding!= null)
            ((ActivitySettingSecondaryBinding)binding).rootLayout.setPadding(0, top, 0, bottom);
    }

    @Override
    public final void initData() {
        // The screen title is set from the terms string resource.
        TextStyler.setFontAndTextIfNotEmptyAltTwo(((ActivitySettingSecondaryBinding) binding).title, getString(R.string.str_terms));
    }

    /**
     * A placeholder view model satisfies the base class; nothing observes it, since initListeners
     * is empty.
     */
    @Override
    public final ViewStateModel createViewModel() {
        return (PlaceholderViewModel) getViewModel(PlaceholderViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_secondary;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }
}
