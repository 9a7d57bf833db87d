/*
 * Back button handler on the rank fragment that switches the host MainActivity to the store tab
 * and hides the back arrow.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.databinding.FragmentHomeRankBinding;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HomeRankBackClickListener implements View.OnClickListener {
    public final HomeRankFragment fragment;

    public HomeRankBackClickListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeRankFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // Only a MainActivity host can switch tabs. Any other host, or a null activity after
        // detaching, skips the switch but still reaches the arrow step.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectTab(HomeTab.STORE, "");
        }
        if (fragment.binding != null) {
            // 8 is View.GONE. The visibility is set only when it differs, and a null binding skips
            // this step.
            if (((FragmentHomeRankBinding) fragment.binding).ivBack.getVisibility() != 8) {
                ((FragmentHomeRankBinding) fragment.binding).ivBack.setVisibility(8);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
