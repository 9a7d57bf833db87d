/*
 * Starts SyveTraSecondListActivity for the reading list carried by one editor-recommend item. The
 * id, title, synopsis and cover passed to SyveTraSecondListActivity.start all come from the item's
 * getBookReadingInfo(), read when the click happens.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class EditorRecommendSecondListOpenListener implements View.OnClickListener {
    public final SyveTraSelectEditorRecommend component;
    public final RankItemsInfo item;

    public EditorRecommendSecondListOpenListener(SyveTraSelectEditorRecommend syveTraSelectEditorRecommend, RankItemsInfo rankItemsInfo) {
        this.component = syveTraSelectEditorRecommend;
        this.item = rankItemsInfo;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        RankItemsInfo rankItemsInfo = this.item;
        // The cast throws ClassCastException if the component's context is not an Activity.
        Activity activity = (Activity) this.component.getContext();
        // Each of the four getBookReadingInfo() calls must return non-null. A null reading info
        // throws here and skips the tracking call.
        SyveTraSecondListActivity.start(activity, rankItemsInfo.getBookReadingInfo().getId(), rankItemsInfo.getBookReadingInfo().getTitle(), rankItemsInfo.getBookReadingInfo().getSynopsis(), rankItemsInfo.getBookReadingInfo().getReadingListCover());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
