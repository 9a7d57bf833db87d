/*
 * Opens a book from a may-like list in search. After the bounds checks it reports the item click.
 * It then routes through dispatchLinkWithList when userTag is "sc" and through dispatchLinkByType
 * otherwise, passing log info, the copied list and the position.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.SearchOptMayLikeItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.Navigator;

public final class SearchOptMayLikeClickListener implements View.OnClickListener {
    public final SearchOptMayLikeItemView itemView;

    public SearchOptMayLikeClickListener(SearchOptMayLikeItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Index 5 in a five-item list fails the size check, so only the tracking call runs.
        if (!ListUtils.isEmpty(itemView.items) && itemView.position < itemView.items.size()) {
            ArrayList<StoreItemInfo> items = new ArrayList<>(itemView.items);
            int position = itemView.position;
            itemView.reportItemClick("2");
            // The literal-first equals copes with a null userTag, which picks the type branch.
            if ("sc".equals(itemView.userTag)) {
                Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, items.get(position).getBookId(), null, null, String.valueOf(items.get(position).getId()), itemView.logInfo, items, position);
            } else {
                Navigator.dispatchLinkByType(itemView.getContext(), "BOOK", null, items.get(position).getBookId(), null, null, String.valueOf(items.get(position).getId()), itemView.logInfo, items, position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
