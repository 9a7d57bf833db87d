/*
 * Opens the book behind one daily-new rank item. On click it first calls reportExposure with "2",
 * the item and the position. It then opens the book by id through Navigator.openBook with the
 * source string "ssc".
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class DailyNewItemClickListener implements View.OnClickListener {
    public final SyveTraDailyNewComponent component;
    public final RankItemsInfo item;
    /**
     * The index is captured at construction. If the list is reordered, the listener must be
     * rebuilt or the reported position goes stale.
     */
    public final int position;

    public DailyNewItemClickListener(SyveTraDailyNewComponent syveTraDailyNewComponent, RankItemsInfo rankItemsInfo, int position) {
        this.component = syveTraDailyNewComponent;
        this.item = rankItemsInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SyveTraDailyNewComponent syveTraDailyNewComponent = this.component;
        RankItemsInfo rankItemsInfo = this.item;
        syveTraDailyNewComponent.reportExposure("2", rankItemsInfo, this.position);
        Navigator.openBook((BaseActivity) syveTraDailyNewComponent.getContext(), rankItemsInfo.getBookId(), "ssc");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
