/*
 * Toggles the store book tips between two layouts on each tap and tracks the current layout in the
 * view's showTop flag. When showTop becomes true, tvTipsAll is hidden and tvTips with imgBookTips
 * is shown. When it becomes false, the reverse happens.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.StoreBookItemViewTips;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class StoreBookTipsToggleListener implements View.OnClickListener {
    public final StoreBookItemViewTips tipsView;

    public StoreBookTipsToggleListener(StoreBookItemViewTips tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemViewTips storebookitemviewtips = this.tipsView;
        if (!storebookitemviewtips.showTop) {
            storebookitemviewtips.showTop = true;
            // 8 is View.GONE and 0 is View.VISIBLE, so after every tap exactly one of the two
            // layouts is visible.
            storebookitemviewtips.binding.tvTipsAll.setVisibility(8);
            storebookitemviewtips.binding.tvTips.setVisibility(0);
            storebookitemviewtips.binding.imgBookTips.setVisibility(0);
        } else {
            storebookitemviewtips.showTop = false;
            storebookitemviewtips.binding.tvTipsAll.setVisibility(0);
            storebookitemviewtips.binding.tvTips.setVisibility(8);
            storebookitemviewtips.binding.imgBookTips.setVisibility(8);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
