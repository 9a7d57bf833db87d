/*
 * Handles taps on the first-style slide banner. The tapped page's StoreItemInfo is looked up by
 * position and reported with "2". It is then passed to Navigator.openAction with the component's
 * pageId, a section key built from its sectionInfo, and its logInfo.
 */
package app.bookstore.ui;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent;

import app.adapter.SectionKeyBuilder;
import app.ui.PageChangeListener;
import app.util4.Navigator;

public final class SlideBannerFirstItemClickListener implements PageChangeListener {
    public final SlideBannerFristComponent component;

    public SlideBannerFirstItemClickListener(SlideBannerFristComponent slideBannerFristComponent) {
        this.component = slideBannerFristComponent;
    }

    @Override
    public final void onItemClick(int position) {
        SlideBannerFristComponent slideBannerFristComponent = this.component;
        // position must be a valid index into pages, or get throws.
        StoreItemInfo storeItemInfo = (StoreItemInfo) slideBannerFristComponent.pages.get(position);
        // TextUtils.isEmpty treats null and "" alike, so an item without an action type is neither
        // reported nor opened.
        if (storeItemInfo == null || TextUtils.isEmpty(storeItemInfo.getActionType())) {
            return;
        }
        slideBannerFristComponent.report(storeItemInfo, "2", position);
        // getAction() fills both the third and fourth arguments. The item id becomes a string by
        // appending "".
        Navigator.openAction(slideBannerFristComponent.getContext(), storeItemInfo.getActionType(), storeItemInfo.getAction(), storeItemInfo.getAction(), slideBannerFristComponent.pageId, SectionKeyBuilder.build(slideBannerFristComponent.sectionInfo, new StringBuilder(), ""), storeItemInfo.getId() + "", slideBannerFristComponent.logInfo);
    }
}
