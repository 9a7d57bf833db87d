/*
 * Opens an action menu for one book row in a store list. The tap travels from the row view through
 * its click handler and adapter to the StoresFragment listener, which owns the dialog. The
 * fragment keeps the new TagIconDialog in its loadingDialog2 field, fills it with two
 * icon-and-text options, and titles it with the book name or a fallback string. The chosen option
 * goes to a WriterActionListener bound to the fragment and the tapped record.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import app.popup.TagIconDialog;
import app.ui.observers.WriterActionListener;
import com.ixtarex.buenovela.model.TagIconModel;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.writer.StoreBookClickHandler;

public final class BookItemMenuClickListener implements View.OnClickListener {
    public final StoreBookItemView storeBookItemView;

    public BookItemMenuClickListener(StoreBookItemView storeBookItemView) {
        this.storeBookItemView = storeBookItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemView storeBookItemView = this.storeBookItemView;
        StoreBookItemView.Listener listener = storeBookItemView.listener;
        if (listener != null) {
            WriterRecordListItem writerRecordListItem = storeBookItemView.item;
            // The row listener must be a StoreBookClickHandler, otherwise this cast throws.
            StoreBookClickHandler storeBookClickHandler = (StoreBookClickHandler) listener;
            StoresFragment.StoreListener itemHolder = storeBookClickHandler.holder.adapter.listener;
            if (itemHolder != null) {
                StoresFragment storesFragment = itemHolder.fragment;
                storesFragment.getClass();
                // A null record shows no menu.
                if (writerRecordListItem != null) {
                    // Each tap builds a new dialog and replaces whatever the field held before.
                    storesFragment.loadingDialog2 = new TagIconDialog(storesFragment.getActivity());
                    ArrayList items = new ArrayList();
                    items.add(new TagIconModel(2131231598, storesFragment.getString(2131953525), false));
                    items.add(new TagIconModel(2131231591, storesFragment.getString(2131953524), false));
                    // The fallback title is used only when the book name is null; an empty name is
                    // passed through unchanged.
                    storesFragment.loadingDialog2.showItems(writerRecordListItem.getBookName() != null ? writerRecordListItem.getBookName() : storesFragment.getActivity().getString(2131953474), items, new WriterActionListener(storesFragment, writerRecordListItem));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
