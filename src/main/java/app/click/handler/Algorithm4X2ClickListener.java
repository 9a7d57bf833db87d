/*
 * Handles a tap on a 4x2 algorithm grid cell by reporting the click and opening the chosen book
 * through Navigator, with the item id and log info attached. The Sensors Data tracking call runs
 * on every tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.Algorithm4X2ComponentItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.Navigator;

public final class Algorithm4X2ClickListener implements View.OnClickListener {
    public final Algorithm4X2ComponentItemView itemView;

    public Algorithm4X2ClickListener(Algorithm4X2ComponentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Report and navigation are skipped when ListUtils finds items empty or position is at or
        // past its size. For example, with three items a position of 3 fails the check.
        if (!ListUtils.isEmpty(itemView.items) && itemView.position < itemView.items.size()) {
            ArrayList<StoreItemInfo> items = new ArrayList<>(itemView.items);
            int position = itemView.position;
            itemView.reportClick("2");
            Navigator.dispatchStoreLink(itemView.getContext(), "BOOK", null, items.get(position).getBookId(), null, null, String.valueOf(items.get(position).getId()), itemView.logInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
