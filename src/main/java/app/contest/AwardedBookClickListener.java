/*
 * Handles taps on an awarded-book row. When the row has an item bound, it logs the click with code
 * "2" and dispatches the item's action type and action through Navigator. It then reports the tap
 * to Sensors analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.AwardedBooksItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class AwardedBookClickListener implements View.OnClickListener {
    public final AwardedBooksItemView itemView;

    public AwardedBookClickListener(AwardedBooksItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        AwardedBooksItemView awardedBooksItemView = this.itemView;
        // A row with no bound item returns early, but the tap is still reported, so analytics sees
        // every click.
        if (awardedBooksItemView.item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        awardedBooksItemView.logAwardItem("2");
        Navigator.dispatchLinkByType(awardedBooksItemView.getContext(), awardedBooksItemView.item.getActionType(), awardedBooksItemView.item.getAction(), awardedBooksItemView.item.getAction(), awardedBooksItemView.item.getAction(), awardedBooksItemView.item.getAction(), awardedBooksItemView.item.getAction(), null, null, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
