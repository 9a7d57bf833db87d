/*
 * Restyles the rank list screen's header whenever its app bar changes state, reaching every view
 * through the activity's binding. A collapsed bar gets a solid light toolbar and tab strip with
 * the title shown. Any other state restores the gradient tab strip, a transparent toolbar and a
 * hidden title.
 */
package app.rank.listener;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.rank.RankListActivity;
import com.ixtarex.buenovela.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar offset listener for RankListActivity
 * Handles toolbar and tab background color changes during scrolling
 */
public final class RankAppBarOffsetListener extends AppBarStateChangeListener {
    public final RankListActivity activity;

    public RankAppBarOffsetListener(RankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Only COLLAPSED takes this branch; every other state the base listener reports falls
        // through to the expanded styling below.
        if (state == State.COLLAPSED) {
            //折叠
            activity.binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white_F5F5F5));
            activity.binding.titleName.setVisibility(View.VISIBLE);
            activity.binding.ivTabLayoutContainer.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.white_F5F5F5));
            // The divider line is recoloured only while it is visible, so a hidden line keeps
            // whatever background it last had.
            if (activity.binding.viewLineBg.getVisibility() == View.VISIBLE) {
                activity.binding.viewLineBg.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.white_F5F5F5));
            }
        } else {
            //展开
            activity.binding.ivTabLayoutContainer.setBackgroundResource(
                R.drawable.bg_overall_rank_gradual);
            if (activity.binding.viewLineBg.getVisibility() == View.VISIBLE) {
                activity.binding.viewLineBg.setBackgroundResource(R.drawable.bg_overall_rank_gradual);
            }
            activity.binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.transparent));
            activity.binding.titleName.setVisibility(View.GONE);
        }
    }
}
