/*
 * Follows a description item's configured link: when an item is set, it reports the click and
 * hands the item's action type and action to Navigator, then records the tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.BookDesItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookDesClickListener implements View.OnClickListener {
    public final BookDesItemView itemView;

    public BookDesClickListener(BookDesItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (itemView.itemInfo != null) {
            itemView.reportClick("2");
            // The same action string fills three argument slots, the item id goes as a string, and
            // no log info is passed.
            Navigator.dispatchStoreLink(itemView.getContext(), itemView.itemInfo.getActionType(), itemView.itemInfo.getAction(), itemView.itemInfo.getAction(), null, itemView.itemInfo.getAction(), String.valueOf(itemView.itemInfo.getId()), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
