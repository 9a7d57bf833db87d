/*
 * Swaps the rank screen's toolbar look when the app bar's collapse state changes: on COLLAPSED the
 * toolbar gets one color and the title is shown, and on any other state it gets a second color and
 * the title is removed from layout.
 */
package app.zaldedex;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.databinding.ActivitySyveTraRankListBinding;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarStateChangeListener for SyveTraRankListActivity.
 */
public final class ZaldeDexAppBarListener extends AppBarStateChangeListener {

    public final SyveTraRankListActivity activity;

    public ZaldeDexAppBarListener(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        // Only COLLAPSED is tested, so the title stays hidden until the bar is fully collapsed and
        // hides again as soon as it starts to expand.
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            ((ActivitySyveTraRankListBinding) activity.binding).toolbar
                    .setBackgroundColor(ContextCompat.getColor(activity, 2131099802));
            ((ActivitySyveTraRankListBinding) activity.binding).titleName.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySyveTraRankListBinding) activity.binding).toolbar
                    .setBackgroundColor(ContextCompat.getColor(activity, 2131101118));
            ((ActivitySyveTraRankListBinding) activity.binding).titleName.setVisibility(View.GONE);
        }
    }
}
