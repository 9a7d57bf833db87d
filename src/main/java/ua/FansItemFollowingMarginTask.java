/*
 * Reserves room to the right of the avatar name for the following block. If llFollowing is
 * visible, tvAvatarName's right margin becomes 16 dp plus llFollowing's measured width, and the
 * updated params are applied.
 */
package ua;

import android.view.ViewGroup;

import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;

import app.util4.ScreenUtils;

public final class FansItemFollowingMarginTask implements Runnable {
    public final FansItemView fansItemView;

    public FansItemFollowingMarginTask(FansItemView fansItemView) {
        this.fansItemView = fansItemView;
    }

    @Override
    public final void run() {
        FansItemView fansItemView = this.fansItemView;
        // If llFollowing is hidden or gone, the existing margin is left unchanged.
        if (fansItemView.binding.llFollowing.getVisibility() == 0) {
            int measuredWidth = fansItemView.binding.llFollowing.getMeasuredWidth();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) fansItemView.binding.tvAvatarName.getLayoutParams();
            marginLayoutParams.rightMargin = ScreenUtils.dpToPx(16, fansItemView.getContext()) + measuredWidth;
            fansItemView.binding.tvAvatarName.setLayoutParams(marginLayoutParams);
        }
    }
}
