/*
 * Binds one rank entry to a tap. onClick reports the entry with "2", opens its book in the reader
 * through a deep link tagged "ssc", then tracks the tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.view.bookstore.ShortEditorRecommendItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class ShortEditorRankClickListener implements View.OnClickListener {
    public final ShortEditorRecommendItemView itemView;
    public final RankItemsInfo rankItem;

    public ShortEditorRankClickListener(ShortEditorRecommendItemView itemView, RankItemsInfo rankItem) {
        this.itemView = itemView;
        this.rankItem = rankItem;
    }

    @Override
    public void onClick(View v) {
        // rankItem is not null-checked, so it must be non-null when the listener is built, and the
        // context cast likewise needs a BaseActivity.
        itemView.reportItemClick("2", rankItem);
        Navigator.openReaderByDeepLink((BaseActivity) itemView.getContext(), rankItem.getBookId(), "ssc");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
