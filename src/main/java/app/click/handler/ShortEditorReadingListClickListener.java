/*
 * Opens the second-level reading-list screen for a store item. It passes the id, title, synopsis
 * and cover from the item's reading-list info to SyveTraSecondListActivity.start.
 */
package app.click.handler;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.view.bookstore.ShortEditorRecommendItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShortEditorReadingListClickListener implements View.OnClickListener {
    public final StoreItemInfo storeItem;
    public final ShortEditorRecommendItemView itemView;

    public ShortEditorReadingListClickListener(StoreItemInfo storeItem, ShortEditorRecommendItemView itemView) {
        this.storeItem = storeItem;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // An action type of "NO_HREF" means the tap is tracked and nothing opens. TextUtils.equals
        // also accepts a null action type without throwing.
        if (TextUtils.equals(storeItem.getActionType(), "NO_HREF")) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // getBookReadingInfo is read four times without a check, so items that reach this line
        // must carry it, and the context must be an Activity.
        SyveTraSecondListActivity.start((Activity) itemView.getContext(), storeItem.getBookReadingInfo().getId(), storeItem.getBookReadingInfo().getTitle(), storeItem.getBookReadingInfo().getSynopsis(), storeItem.getBookReadingInfo().getReadingListCover());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
