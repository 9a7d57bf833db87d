/*
 * Handles a click on a purchase record row. It logs an analytics event with the record's book id,
 * name and status, then opens the reader for that book unless its status is OFF_SHELF. Every click
 * is reported to Sensors Data.
 */
package app.clicklisteners;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventLogger;
import app.util4.Navigator;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.view.wallet.PurchaseItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class PurchaseItemClickListener implements View.OnClickListener {
    public final PurchaseItemView view;
    public PurchaseItemClickListener(PurchaseItemView view) {
        this.view=view;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        PurchaseItemView holder = this.view;
        RecordInfo record = holder.record;
        // With no record bound, nothing is logged or opened, and only the click is tracked.
        if (record != null) {
            String bookId = record.getBookId();
            String bookName = holder.record.getBookName();
            String bookStatus = holder.record.getBookStatus();
            HashMap<String, Object> map = new HashMap<>();
            map.put("book_id", bookId);
            map.put("book_name", bookName);
            map.put("book_status", bookStatus);
            EventLogger.logEvent("zjjsjldj", map);
            // A null or empty status counts as on shelf, so the reader opens; only the exact
            // string OFF_SHELF blocks it.
            if (TextUtils.isEmpty(holder.record.getBookStatus()) || !holder.record.getBookStatus().equals("OFF_SHELF")) {
                // The view's context is cast to BaseActivity, so the row must sit inside such an
                // activity or the cast throws ClassCastException.
                Navigator.openReader((BaseActivity) holder.getContext(), holder.record.getBookId(), "xfjllb");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
