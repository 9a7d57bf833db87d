/*
 * Opens a book from a rank list row and sends the row's rank context to the click report first.
 * The item view holds all the rank fields and onClick copies them into locals. Only a non-null
 * rankItemsInfo leads to reporting and navigation, while tracking runs on every tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.view.bookstore.AlgorithmRankListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class AlgorithmRankListClickListener implements View.OnClickListener {
    public final AlgorithmRankListItemView itemView;

    public AlgorithmRankListClickListener(AlgorithmRankListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        RankItemsInfo rankItemsInfo = itemView.rankItemsInfo;
        String rankTitle = itemView.rankTitle;
        String rankId = itemView.rankId;
        String tagName = itemView.tagName;
        String pageName = itemView.pageName;
        String moduleName = itemView.moduleName;
        String sourcePage = itemView.sourcePage;
        int rankTagType = itemView.rankTagType;
        if (rankItemsInfo != null) {
            itemView.reportRankItemClick("2", rankItemsInfo, rankTitle, rankId, tagName, pageName, moduleName, sourcePage, String.valueOf(rankTagType), -1);
            // No store item id is passed here, unlike the grid listeners, so the book id alone
            // selects the target.
            Navigator.dispatchStoreLink(itemView.getContext(), "BOOK", null, rankItemsInfo.getBookId(), null, null, null, itemView.logInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
