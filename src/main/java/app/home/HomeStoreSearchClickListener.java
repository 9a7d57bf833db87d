package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * Implements OnClick for the store search bar.
 * Opens the search screen and logs sensor analytics.
 * Side effects: starts Activity, tracks analytics.
 */
public final class HomeStoreSearchClickListener implements View.OnClickListener {
    public final HomeStoreFragment fragment;

    public HomeStoreSearchClickListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Context is taken from the fragment at click time and passed to openSearch as it is.
        Context context = fragment.getContext();
        LinearLayout storeSearchBar = ((FragmentHomeStoreBinding) fragment.binding).storeSearchBar;
        Navigator.openSearch(context);
        // Uses the same "sc" page key and position 2 as the store sign button; only the action
        // name differs.
        SensorLog.getInstance().buttonAction("sc", 2, "search");
        // The autotrack hook is called last, after the search screen has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
