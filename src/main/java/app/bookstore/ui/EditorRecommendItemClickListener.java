/*
 * Opens the book behind one item of the editor recommendation list. A click calls reportExposure
 * with "2", the stored item and the position. It then calls Navigator.openBook with the item's
 * book id and the source "ssc", and ends with the tracking call.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class EditorRecommendItemClickListener implements View.OnClickListener {
    public final SyveTraSelectEditorRecommend component;
    public final RankItemsInfo item;
    /**
     * This value is fixed at construction, and the report uses it rather than the item's current
     * place in the list.
     */
    public final int position;

    public EditorRecommendItemClickListener(SyveTraSelectEditorRecommend syveTraSelectEditorRecommend, RankItemsInfo rankItemsInfo, int position) {
        this.component = syveTraSelectEditorRecommend;
        this.item = rankItemsInfo;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        SyveTraSelectEditorRecommend syveTraSelectEditorRecommend = this.component;
        RankItemsInfo rankItemsInfo = this.item;
        syveTraSelectEditorRecommend.reportExposure("2", rankItemsInfo, this.position);
        // The component's context must be a BaseActivity, or the cast throws after the report has
        // already been sent.
        Navigator.openBook((BaseActivity) syveTraSelectEditorRecommend.getContext(), rankItemsInfo.getBookId(), "ssc");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
