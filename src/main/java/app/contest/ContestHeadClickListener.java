/*
 * When the contest header is tapped, opens a web page built from HttpConfig's base URL plus a
 * fixed path, passing a fixed tag string, then logs the tap to analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.view.ContestHeadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import w9.HttpConfig;
import app.util4.Navigator;

public final class ContestHeadClickListener implements View.OnClickListener {
    public final ContestHeadView contestHeadView;

    public ContestHeadClickListener(ContestHeadView contestHeadView) {
        this.contestHeadView = contestHeadView;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = ContestHeadView.DEFAULT_VALUE;
        // The view's context is cast to BaseActivity, so the header must be hosted in one.
        Navigator.openWebUrl((BaseActivity) this.contestHeadView.getContext(), HttpConfig.getBaseUrl() + "recompensas_de_autores", "xzzx");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
