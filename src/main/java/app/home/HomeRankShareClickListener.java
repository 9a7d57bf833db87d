package app.home;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.dialog.LanguageDialog;
import app.rank.HomeRankLanguageListener;

/**
 * Implements OnClick for the rank language button.
 * Opens LanguageDialog with the rank language listener.
 * Side effects: shows dialog, tracks analytics click.
 */
public final class HomeRankShareClickListener implements View.OnClickListener {
    public final HomeRankFragment fragment;

    public HomeRankShareClickListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The selected language goes to HomeRankLanguageListener, not to this class.
        new LanguageDialog(fragment.getActivity(), "xphb",
                new HomeRankLanguageListener(fragment)).show();
        // This is the same "qhyyan" event as the store and short language buttons; only the page
        // key "xphb" differs.
        BigDataReporter.getInstance().logClickEvent("xphb", "qhyyan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
