/*
 * Handles a click on the VIP store fragment's search bar by opening the search screen. It then
 * logs a button action with fixed codes and reports the click to the Sensors Data auto-track
 * helper.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class SearchClickListener implements android.view.View.OnClickListener {
    public final HomeVipStoreFragment fragment;

    public SearchClickListener(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final HomeVipStoreFragment hf = this.fragment;
        LinearLayout linearLayout = ((FragmentHomeVipStoreBinding) hf.binding).storeSearchBar;
        // getContext is null once the fragment is detached, and that value is passed to openSearch
        // as it is.
        Context context = hf.getContext();
        Navigator.openSearch(context);
        SensorLog.getInstance().buttonAction("sc", 2, "search");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
