/*
 * Opens SyveTraSecondListActivity for the date of one daily-new rank item, passing pageType 1 and
 * the item's dailyDateStr as extras. The item is fixed when the listener is built. The Activity is
 * taken from the component on each click.
 */
package app.bookstore.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DailyNewDateOpenListener implements View.OnClickListener {
    public final SyveTraDailyNewComponent component;
    public final RankItemsInfo item;

    public DailyNewDateOpenListener(SyveTraDailyNewComponent syveTraDailyNewComponent, RankItemsInfo rankItemsInfo) {
        this.component = syveTraDailyNewComponent;
        this.item = rankItemsInfo;
    }

    @Override
    public final void onClick(View view) {
        RankItemsInfo rankItemsInfo = this.item;
        // getContext() must return an Activity, or the cast throws before anything starts.
        Activity type = (Activity) this.component.getContext();
        String dailyDateStr = rankItemsInfo.getDailyDateStr();
        Intent intent = new Intent();
        intent.putExtra("pageType", 1);
        intent.putExtra("dailyDateStr", dailyDateStr);
        // Calling setClass after the extras is fine, because the Intent keeps them whatever the
        // order.
        intent.setClass(type, SyveTraSecondListActivity.class);
        type.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
