/*
 * Opens a tag search for a store item. The item's id and name are copied into a LabelsBean, which
 * rides in the Intent under the key "labels" to TagSearchActivity.
 */
package app.click.handler;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.view.bookstore.BookBueTagItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ClickThrottle;

public final class BookBueTagClickListener implements View.OnClickListener {
    public final BookBueTagItemView itemView;

    public BookBueTagClickListener(BookBueTagItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        StoreItemInfo itemInfo = itemView.itemInfo;
        if (itemInfo != null) {
            LabelsBean label = new LabelsBean();
            label.setId(itemInfo.getId());
            label.setName(itemInfo.getName());
            // The cast requires the item view to sit in an Activity context, and any other context
            // throws ClassCastException.
            Activity activity = (Activity) itemView.getContext();
            // A throttled tap skips only the launch; the click report below still runs.
            if (!ClickThrottle.isThrottled())
                activity.startActivity(new Intent(activity, TagSearchActivity.class).putExtra("labels", label));
            itemView.reportClick("2");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
