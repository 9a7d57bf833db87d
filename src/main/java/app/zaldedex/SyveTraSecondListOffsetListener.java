/*
 * Drives the header of the second-list screen from the app bar's scroll offset when the page type
 * is 2. The activity keeps the last applied barState, and each branch restyles the back icon,
 * title, status bar and divider only when that state changes, so repeated offset callbacks within
 * the same band do no repeat work. Between the expanded and collapsed bands, the back bar's
 * background is recomputed on every callback as the white color faded in by scroll distance.
 */
package app.zaldedex;

import android.graphics.Color;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivitySyveTraSecondListBinding;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.google.android.material.appbar.AppBarLayout;

import io.privonor.R;

/**
 * AppBarLayout offset listener for SyveTraSecondListActivity.
 */
public final class SyveTraSecondListOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final SyveTraSecondListActivity activity;

    public SyveTraSecondListOffsetListener(SyveTraSecondListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only page type 2 reacts to scrolling; other types leave the header untouched.
        if (activity.pageType != 2) {
            return;
        }
        // The collapsed band starts collapseThreshold before the full appBarRange, both read from
        // the activity.
        int range = activity.appBarRange;
        // An offset of 0 means the bar is fully expanded; offsets grow negative as it collapses,
        // hence Math.abs below.
        if (verticalOffset == 0) {
            if (activity.barState != BookDetailTopView.State.EXPANDED) {
                activity.barState = BookDetailTopView.State.EXPANDED;
                ((ActivitySyveTraSecondListBinding) activity.binding).imgBack2.setImageResource(2131231443);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setTextColor(Color.TRANSPARENT);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setAlpha(0.0f);
                activity.setStatusBarLightMode(false);
                ((ActivitySyveTraSecondListBinding) activity.binding).relBack.setBackgroundColor(Color.TRANSPARENT);
                ((ActivitySyveTraSecondListBinding) activity.binding).imgLine2.setVisibility(8);
            }
        } else if (Math.abs(verticalOffset) >= range - activity.collapseThreshold) {
            if (activity.barState != BookDetailTopView.State.COLLAPSED) {
                activity.barState = BookDetailTopView.State.COLLAPSED;
                ((ActivitySyveTraSecondListBinding) activity.binding).imgBack2.setImageResource(2131231442);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setAlpha(1.0f);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setTextColor(-13421773);
                activity.setStatusBarLightMode(true);
                ((ActivitySyveTraSecondListBinding) activity.binding).relBack.setBackgroundColor(-1);
                ((ActivitySyveTraSecondListBinding) activity.binding).imgLine2.setVisibility(0);
            }
        } else {
            if (activity.barState != BookDetailTopView.State.IDLE) {
                activity.barState = BookDetailTopView.State.IDLE;
                ((ActivitySyveTraSecondListBinding) activity.binding).imgBack2.setImageResource(2131231443);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setTextColor(Color.TRANSPARENT);
                ((ActivitySyveTraSecondListBinding) activity.binding).tvTitle2.setAlpha(0.0f);
                ((ActivitySyveTraSecondListBinding) activity.binding).imgLine2.setVisibility(8);
            }
            View relBack = ((ActivitySyveTraSecondListBinding) activity.binding).relBack;
            int baseColor = activity.getResources().getColor(R.color.white);
            // fraction runs from 0 toward 1 across the idle band; with range 300, threshold 50 and
            // offset -125, fraction is 125 / 250 = 0.5, so an opaque base color (alpha 255) gets
            // alpha (int)(255 * 0.5) = 127.
            float fraction = (Math.abs(verticalOffset * 1.0f)) / ((float) (range - activity.collapseThreshold));
            int r3 = Color.red(baseColor);
            int g3 = Color.green(baseColor);
            int b3 = Color.blue(baseColor);
            int newAlpha = (int) (Color.alpha(baseColor) * fraction);
            relBack.setBackgroundColor(Color.argb(newAlpha, r3, g3, b3));
        }
    }
}
