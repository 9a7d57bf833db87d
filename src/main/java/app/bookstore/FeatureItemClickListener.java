/*
 * Opens the link described by a feature item's record when the item is clicked. The record's
 * action type chooses the kind of link. Without a record, only the click is tracked.
 */
package app.bookstore;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryFeatureItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class FeatureItemClickListener implements View.OnClickListener {
    public final SecondaryFeatureItemView featureItem;

    public FeatureItemClickListener(SecondaryFeatureItemView p0) {
        this.featureItem = p0;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View p0) {
        if (this.featureItem.record == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        } else {
            // The exposure report is sent before navigation, using the same "2" argument as the
            // book item listeners.
            featureItem.reportExposure("2");
            // The record's action fills three argument slots; the rest are null, and the last one
            // is 0.
            Navigator.dispatchLinkByType(featureItem.getContext(), featureItem.record.getActionType(), featureItem.record.getAction(), featureItem.record.getAction(), null, featureItem.record.getAction(), null, null, null, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }
    }
}
