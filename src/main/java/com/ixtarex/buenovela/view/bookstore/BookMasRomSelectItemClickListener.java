package com.ixtarex.buenovela.view.bookstore;

import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import bookstore.adapter.BookMasRomSelectAdapter;
import adapter.BookMasRomSelectClickAction;
import bookstore.adapter.BookMasRomSelectListener;

public final class BookMasRomSelectItemClickListener implements View.OnClickListener {

    public final BookMasRomSelectItemView itemView;

    public BookMasRomSelectItemClickListener(BookMasRomSelectItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {

        BookMasRomSelectItemView itemView = this.itemView;
        BookMasRomSelectItemView.ItemClickListener itemClickListener = itemView.itemClickListener;
        if (itemClickListener != null) {
            int position = itemView.position;
            // Assumes the listener is a BookMasRomSelectClickAction. Any other type throws
            // ClassCastException.
            BookMasRomSelectClickAction clickAction = (BookMasRomSelectClickAction) itemClickListener;
            BookMasRomSelectAdapter.ViewHolder holder = clickAction.holder;
            BookMasRomSelectListener listener = holder.adapter.listener;
            if (listener != null) {
                StoreItemInfo info = clickAction.info;
                // The component is told before the adapter's selection changes.
                listener.component.onBookSelected(info, position);
            }
            // mark the clicked item as selected and refresh the list
            BookMasRomSelectAdapter adapter = holder.adapter;
            // The selection moves even when the adapter has no listener. A full refresh redraws
            // both the old and the new selected rows.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
