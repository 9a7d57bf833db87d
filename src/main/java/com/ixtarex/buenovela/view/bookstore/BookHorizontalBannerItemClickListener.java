/*
 * Handles a tap on a horizontal banner book item. When the banner view has a click listener and
 * item data, it logs a click event for the selected store item and then opens the book through
 * Navigator, passing the banner's item list and position. The Sensors auto-track call runs exactly
 * once on every path, including the early return, so click tracking is never skipped or doubled.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.text.TextUtils;
import android.view.View;

import app.adapter.SectionKeyBuilder;
import app.analytics.BigDataReporter;
import app.util4.Navigator;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BookHorizontalBannerItemClickListener implements View.OnClickListener {
    public final BookHorizontalBannerItemView bannerView;

    public BookHorizontalBannerItemClickListener(BookHorizontalBannerItemView view) {
        this.bannerView = view;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        if (bannerView.clickListener != null) {

            // Without item data there is no book id to open, so only the tap is tracked.
            if (bannerView.itemInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            }

            Book book = new Book();
            book.bookName = bannerView.itemInfo.getBookName();
            book.cover = bannerView.itemInfo.getCover();
            book.viewCountDisplay = bannerView.itemInfo.getViewCountDisplay();
            book.bookId = bannerView.itemInfo.getBookId();
            book.pseudonym = bannerView.itemInfo.getPseudonym();
            book.labels = bannerView.itemInfo.getLabels();

            StoreItemInfo selectedItem = bannerView.selectedItem;
            if (selectedItem != null) {
                String linkedType = selectedItem.getLinkedActivityId();
                String extParam = "";
                // For BOOK and READER actions the action string is the target, so it replaces the
                // linked activity id and is also sent as the extra parameter. Other action types
                // keep the activity id and an empty extra.
                if (TextUtils.equals(bannerView.selectedItem.getActionType(), "BOOK") || TextUtils.equals(bannerView.selectedItem.getActionType(), "READER")) {
                    extParam = bannerView.selectedItem.getAction();
                    linkedType = bannerView.selectedItem.getAction();
                }
                // Logged as event "2", the tapped code the list adapters use, with the banner's
                // position and the current timestamp.
                BigDataReporter.getInstance().logExposure("sc", "2", bannerView.blockName, bannerView.eventCode, bannerView.pageName, SectionKeyBuilder.build(bannerView.sectionInfo, new StringBuilder(), ""), bannerView.sectionInfo.getName(), String.valueOf(bannerView.position), linkedType
                        , bannerView.selectedItem.getName(), "0", bannerView.selectedItem.getActionType(), TimeUtils.nowTimestamp(), bannerView.sectionInfo.getLayerId(), extParam);
            }

            // Opens the BOOK target by book id, passing the item id as a string along with the
            // banner's full item list and the tapped position.
            Navigator.dispatchLinkWithList(bannerView.getContext(), "BOOK", null, bannerView.itemInfo.getBookId()
                    , null, null, String.valueOf(bannerView.itemInfo.getId()), null, bannerView.items, bannerView.position);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
