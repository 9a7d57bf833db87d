/*
 * Opens the store banner's current item when the banner is tapped. If there is a currentItem, it
 * calls reportClick("2"). It then calls Navigator.openAction with the item's action type, its
 * action in two slots and its id as a string.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class StoreBannerClickListener implements View.OnClickListener {
    public final StoreBannerComponent component;

    public StoreBannerClickListener(StoreBannerComponent storeBannerComponent) {
        this.component = storeBannerComponent;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBannerComponent storeBannerComponent = this.component;
        // currentItem is read at click time, so the listener follows whatever item the banner
        // holds. A null item only triggers the tracking call.
        if (storeBannerComponent.currentItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        storeBannerComponent.reportClick("2");
        Navigator.openAction(storeBannerComponent.getContext(), storeBannerComponent.currentItem.getActionType(), storeBannerComponent.currentItem.getAction(), storeBannerComponent.currentItem.getAction(), null, null, String.valueOf(storeBannerComponent.currentItem.getId()), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
