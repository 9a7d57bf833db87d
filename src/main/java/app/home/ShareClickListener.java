/*
 * On click, shows a LanguageDialog over the fragment's activity, with the code "sc" and a
 * LanguageSelectListener holding the fragment. It then logs a click event with fixed codes and
 * reports the click to the Sensors Data auto-track helper.
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.dialog.LanguageDialog;
import language.LanguageSelectListener;

public final class ShareClickListener implements android.view.View.OnClickListener {
    public final HomeVipStoreFragment fragment;

    public ShareClickListener(HomeVipStoreFragment v) {
        this.fragment = v;
    }

    @Override
    public void onClick(View v) {
        HomeVipStoreFragment storeFragment = this.fragment;
        // getActivity is null when the fragment is detached, and the dialog is built from that
        // value.
        LanguageDialog dialog = new LanguageDialog(storeFragment.getActivity(), "sc", new LanguageSelectListener(storeFragment));
        dialog.show();
        BigDataReporter.getInstance().logClickEvent("sc", "qhyyan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
