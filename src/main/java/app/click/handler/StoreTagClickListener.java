/*
 * Follows a store tag's link, with a 400 ms debounce kept in the item view's clickTime field.
 */
package app.click.handler;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.view.bookstore.StoreTagItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class StoreTagClickListener implements View.OnClickListener {
    public final StoreTagItemView itemView;

    public StoreTagClickListener(StoreTagItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (itemView.itemInfo != null && !TextUtils.isEmpty(itemView.itemInfo.getActionType())) {
            // clickTime is updated on every tap that passes the null checks, even ignored ones.
            // Steady taps 300 ms apart therefore keep being ignored after the first, while a tap
            // 500 ms after the last one passes.
            long clickTime = System.currentTimeMillis();
            // Ignore clicks that follow the previous one within 400 ms
            if (clickTime - itemView.clickTime > 400) {
                // Channel and column ids are passed as strings, and navigation comes before the
                // click report.
                Navigator.dispatchStoreLink(itemView.getContext(), itemView.itemInfo.getActionType(), itemView.itemInfo.getAction(), itemView.itemInfo.getAction(),
                         String.valueOf(itemView.itemInfo.getChannelId()), String.valueOf(itemView.itemInfo.getColumnId()),
                         String.valueOf(itemView.itemInfo.getId()), null);
                itemView.reportClick("2");
            }
            itemView.clickTime = clickTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
