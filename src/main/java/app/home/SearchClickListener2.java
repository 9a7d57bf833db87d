/*
 * Opens the search screen from the short-form home fragment's search bar. It then records a search
 * button action under the ssc tag and reports the click to Sensors auto-tracking.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.util4.Navigator;
import com.ixtarex.buenovela.databinding.FragmentHomeShortBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click listener on the short-form home search bar: opens search and logs the action.
 */
public final class SearchClickListener2 implements View.OnClickListener {
    public final HomeShortFragment fragment;

    public SearchClickListener2(HomeShortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getContext();
        LinearLayout storeSearchBar = ((FragmentHomeShortBinding) fragment.binding).storeSearchBar;
        Navigator.openSearch(context);
        // ssc is the same tag OpenBookCallback uses for position 3, the short-form slot.
        SensorLog.getInstance().buttonAction("ssc", 2, "search");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
