package app.home;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.dialog.LanguageDialog;

/**
 * Implements OnClick for the store language button.
 * Opens language selector dialog.
 * Side effects: shows dialog, tracks analytics click.
 */
public final class HomeStoreShareClickListener implements View.OnClickListener {
    public final HomeStoreFragment fragment;

    public HomeStoreShareClickListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // HomeStoreItemClickListener receives the chosen language and starts the switch.
        new LanguageDialog(fragment.getActivity(), "sc",
                new HomeStoreItemClickListener(fragment)).show();
        // The click is logged right after show(), whether or not a language is then picked.
        BigDataReporter.getInstance().logClickEvent("sc", "qhyyan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
