package com.ixtarex.buenovela.view.bookstore;

import android.view.View;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import bookstore.adapter.BookMasRomSelectAdapter;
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
            // Assumes the listener is the adapter's BookMasRomSelectListener. Any other type throws
            // ClassCastException.
            BookMasRomSelectListener clickAction = (BookMasRomSelectListener) itemClickListener;
            BookMasRomSelectAdapter.ItemViewHolder holder = clickAction.holder;
            BookMasRomSelectAdapter adapter = (BookMasRomSelectAdapter) holder.getBindingAdapter();
            BookMasRomSelectAdapter.OnSelectListener listener = adapter.selectListener;
            if (listener != null) {
                StoreItemInfo info = clickAction.info;
                // The component is told before the adapter's selection changes.
                listener.onSelectInfo(info, position);
            }
            // mark the clicked item as selected and refresh the list
            // The selection moves even when the adapter has no listener. A full refresh redraws
            // both the old and the new selected rows.
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
