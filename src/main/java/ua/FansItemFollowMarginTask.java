/*
 * When llFollow is visible, sets the avatar name's right margin to 16 dp plus llFollow's measured
 * width, so the name leaves room for that block. If llFollow has not been measured yet, its width
 * is 0 and only the 16 dp is applied.
 */
package ua;

import android.view.ViewGroup;

import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;

import app.util4.ScreenUtils;

public final class FansItemFollowMarginTask implements Runnable {
    public final FansItemView fansItemView;

    public FansItemFollowMarginTask(FansItemView fansItemView) {
        this.fansItemView = fansItemView;
    }

    @Override
    public final void run() {
        FansItemView fansItemView = this.fansItemView;
        if (fansItemView.binding.llFollow.getVisibility() == 0) {
            int measuredWidth = fansItemView.binding.llFollow.getMeasuredWidth();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) fansItemView.binding.tvAvatarName.getLayoutParams();
            // For example, 16 dp at density 2 is 32 px, and with llFollow measured at 120 px the
            // margin becomes 152 px.
            marginLayoutParams.rightMargin = ScreenUtils.dpToPx(16, fansItemView.getContext()) + measuredWidth;
            fansItemView.binding.tvAvatarName.setLayoutParams(marginLayoutParams);
        }
    }
}
