/*
 * Opens search from the rank page's search bar and records a sensor button action.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.databinding.FragmentHomeRankBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class HomeRankSearchClickListener implements View.OnClickListener {
    public final HomeRankFragment fragment;

    public HomeRankSearchClickListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeRankFragment fragment = this.fragment;
        Context context = fragment.getContext();
        LinearLayout storeSearchBar = ((FragmentHomeRankBinding) fragment.binding).storeSearchBar;

        // The context is passed without a null check, so a click after the fragment detaches hands
        // openSearch a null context.
        Navigator.openSearch(context);
        // Logged on every click, after navigation starts, with page "xphb", 2 and "search".
        SensorLog.getInstance().buttonAction("xphb", 2, "search");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
