/*
 * Handles a tap on one horizontal book item and opens that book. It reads the item view's click
 * listener and position, and treats the listener as a BookHorizontalDesComponent. It checks the
 * position against the component's picker adapter and maps it onto the section's item list. It
 * then stores the mapped index in the component, reports the click, navigates to the book and
 * queues a PickerScrollRunnable. The Sensors auto-track call runs on every tap, even when no
 * branch matched.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.bookstore.ui.PickerScrollRunnable;

import app.util4.Navigator;

import app.network.ThreadPools;

public final class BookHorizontalItemClickListener implements View.OnClickListener {

    /**
     * The view whose click listener and position are read on every tap.
     */
    public final BookHorizontalItemView itemView;

    public BookHorizontalItemClickListener(BookHorizontalItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {

        BookHorizontalItemView itemView = this.itemView;
        BookHorizontalItemView.ClickListener clickListener = itemView.clickListener;
        if (clickListener != null) {
            int position = itemView.position;
            // The cast assumes the item view's listener is always a BookHorizontalDesComponent;
            // any other listener type throws ClassCastException.
            BookHorizontalDesComponent component = (BookHorizontalDesComponent) clickListener;
            // Bounds are checked against the picker adapter's own count, so a stale or negative
            // position, or a picker with no adapter, ends here without navigating.
            if (position >= 0 && component.binding.picker.getAdapter() != null
                    && position < component.binding.picker.getAdapter().getItemCount()) {
                SectionInfo sectionInfo = component.sectionInfo;
                if (sectionInfo != null) {
                    // map the picker position to an index in the section items
                    int index = component.currentPosition = position % component.itemCount;
                    // The index is the picker position modulo itemCount, which must be nonzero;
                    // with itemCount 4 and position 10 the item read is 2, and that value also
                    // stays in component.currentPosition.
                    StoreItemInfo info = sectionInfo.items.get(index);
                    if (info != null) {
                        Book book = new Book();
                        book.bookName = info.getBookName();
                        book.cover = info.getCover();
                        book.viewCountDisplay = info.getViewCountDisplay();
                        book.bookId = info.getBookId();
                        book.pseudonym = info.getPseudonym();
                        book.labels = info.getLabels();
                        book.promotionInfo = info.getPromotionInfo();
                        component.reportClick("2");
                        // Navigation receives the mapped index, not the raw picker position, along
                        // with the component's log info.
                        Navigator.dispatchLinkWithList(component.getContext(), "BOOK", null, info.getBookId(), null, null, null,
                                component.logInfo, null, component.currentPosition);
                        // The runnable gets the raw picker position and runs 200 ms after
                        // navigation has been dispatched.
                        ThreadPools.postDelayed(new PickerScrollRunnable(component, position), 200L);
                    }
                }
            }
        }

        // This runs after the guarded block, so every tap is tracked whether or not it led
        // anywhere.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
