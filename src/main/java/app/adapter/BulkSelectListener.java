/*
 * Handles a click on one option row of a BulkOrderAdapter. Every option whose values match the
 * clicked one is marked selected and the rest are cleared. The adapter is then refreshed, and the
 * adapter's selected item is handed to the activity callback. The click is reported to the Sensors
 * Data auto-tracker last, on every path.
 */
package app.adapter;

import com.ixtarex.buenovela.ui.order.BulkOrderActivity;

import android.view.View;

import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;

import app.util4.ListUtils;

public final class BulkSelectListener implements View.OnClickListener {
    /**
     * The item and adapter are read from the holder at click time, so the listener follows
     * whatever the holder is bound to now.
     */
    public final BulkOrderAdapter.OrderViewHolder holder;

    public BulkSelectListener(BulkOrderAdapter.OrderViewHolder orderViewHolder) {
        this.holder = orderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        BulkOrderAdapter.OrderViewHolder orderViewHolder = this.holder;
        BulkOrderAdapter bulkOrderAdapter = orderViewHolder.adapter;
        BulkOrderItemModel bulkOrderItemModel = orderViewHolder.item;
        // With no item bound, the click changes nothing but is still tracked.
        if (bulkOrderItemModel != null) {
            ArrayList arrayList = bulkOrderAdapter.items;
            if (!ListUtils.isEmpty(arrayList)) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    BulkOrderItemModel bulkOrderItemModel2 = (BulkOrderItemModel) it.next();
                    // Matching uses all, chapterCount and coins. If two options agree on all
                    // three, both end up selected, and the clicked one is always among them.
                    bulkOrderItemModel2.isSelect = bulkOrderItemModel2.all == bulkOrderItemModel.all && bulkOrderItemModel2.chapterCount == bulkOrderItemModel.chapterCount && bulkOrderItemModel2.coins == bulkOrderItemModel.coins;
                }
                // A full refresh is needed because any row's flag may have flipped.
                bulkOrderAdapter.notifyDataSetChanged();
                BulkOrderActivity.SelectCallback callback = bulkOrderAdapter.listener;
                if (callback != null) {
                    // The lookup runs after the flags are updated, so the callback sees the new
                    // selection.
                    BulkOrderItemModel selectedItem = bulkOrderAdapter.getSelectedItem();
                    callback.host.onItemSelected(selectedItem);
                }
            }
        } else {
            bulkOrderAdapter.getClass();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
