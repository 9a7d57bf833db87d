/*
 * Opens the book in a new 3x1 algorithm cell: it reports the click, then dispatches a BOOK store
 * link with the item's book id and its id as a string, and always ends by recording the tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.AlgorithmNew3X1ComponentItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.Navigator;

public final class AlgorithmNew3X1ClickListener implements View.OnClickListener {
    public final AlgorithmNew3X1ComponentItemView itemView;

    public AlgorithmNew3X1ClickListener(AlgorithmNew3X1ComponentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // Both checks must pass before get(position) runs. A position equal to the size, such as 4
        // of 4, falls through to the tracking call.
        if (!ListUtils.isEmpty(itemView.items) && itemView.position < itemView.items.size()) {
            ArrayList<StoreItemInfo> items = new ArrayList<>(itemView.items);
            int position = itemView.position;
            itemView.reportClick("2");
            Navigator.dispatchStoreLink(itemView.getContext(), "BOOK", null, items.get(position).getBookId(), null, null, String.valueOf(items.get(position).getId()), itemView.logInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
