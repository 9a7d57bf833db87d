/*
 * Handles taps on a slide banner page. The item at the tapped position is reported with "2" and
 * opened through Navigator.openAction.
 */
package app.bookstore.ui;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent;

import app.ui.PageChangeListener;
import app.util4.Navigator;

public final class SlideBannerItemClickListener implements PageChangeListener {
    public final SlideBannerComponent component;

    public SlideBannerItemClickListener(SlideBannerComponent slideBannerComponent) {
        this.component = slideBannerComponent;
    }

    @Override
    public final void onItemClick(int position) {
        SlideBannerComponent slideBannerComponent = this.component;
        // position must be a valid index into pages.
        StoreItemInfo storeItemInfo = (StoreItemInfo) slideBannerComponent.pages.get(position);
        // Items with a null or empty action type are skipped without a report.
        if (storeItemInfo == null || TextUtils.isEmpty(storeItemInfo.getActionType())) {
            return;
        }
        slideBannerComponent.report(storeItemInfo, "2", position);
        // The channel and column ids come from the item itself, each converted with
        // String.valueOf. The last two arguments are null.
        Navigator.openAction(slideBannerComponent.getContext(), storeItemInfo.getActionType(), storeItemInfo.getAction(), storeItemInfo.getAction(), String.valueOf(storeItemInfo.getChannelId()), String.valueOf(storeItemInfo.getColumnId()), null, null);
    }
}
