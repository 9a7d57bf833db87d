/*
 * Opens a short-story 4x2 item straight in the reader through a deep link with source "ssc", after
 * reporting the click. A null store item leaves only the tracking call.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.Short4X2ItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class Short4X2ClickListener implements View.OnClickListener {
    public final Short4X2ItemView itemView;

    public Short4X2ClickListener(Short4X2ItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        StoreItemInfo storeItem = itemView.storeItem;
        if (storeItem != null) {
            itemView.reportItemClick("2");
            // The context must be a BaseActivity, or the cast throws before the reader opens.
            Navigator.openReaderByDeepLink((BaseActivity) itemView.getContext(), storeItem.getBookId(), "ssc");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
