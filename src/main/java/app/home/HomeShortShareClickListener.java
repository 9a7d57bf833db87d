/*
 * Handles a tap on the short tab's language button: it opens a LanguageDialog whose selection goes
 * to a ShortClickHandler for the same fragment, logs the tap and then passes the view to the
 * Sensors auto-track helper.
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.dialog.LanguageDialog;
import app.rendering.ShortClickHandler;

/**
 * Implements OnClick for the short-video language button.
 * Opens LanguageDialog with ShortClickHandler.
 * Side effects: shows dialog, tracks analytics click.
 */
public final class HomeShortShareClickListener implements View.OnClickListener {
    public final HomeShortFragment fragment;

    public HomeShortShareClickListener(HomeShortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new LanguageDialog(fragment.getActivity(), "ssc",
                new ShortClickHandler(fragment)).show();
        // The "ssc" tag here matches the one given to the dialog, so both records use the same
        // page key.
        BigDataReporter.getInstance().logClickEvent("ssc", "qhyyan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
