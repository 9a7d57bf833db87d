/*
 * Feeds a RecyclerView of BookHorizontalItemView cells that scrolls without end by wrapping
 * positions around a finite list. The click listener is supplied once at construction and attached
 * to each view when it is bound. updateItems loads or appends items and refreshes the whole list.
 * The views are built from the context alone and take all of their content from bind.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookHorizontalItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    /**
     * The same listener instance is handed to every bound view.
     */
    public BookHorizontalItemView.ClickListener clickListener;

    public StoreHorizontalAdapter(Context cxt, BookHorizontalItemView.ClickListener clickListener) {
        this.context = cxt;
        this.clickListener = clickListener;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // endless scrolling; positions wrap around the item list
        return storeItems.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Adding items to an empty list moves the count from 0 to Integer.MAX_VALUE. Clearing with an
     * empty items list sets it back to 0.
     */
    public void updateItems(List<StoreItemInfo> items, boolean clear) {
        if (clear) {
            this.storeItems.clear();
        }
        this.storeItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * An empty storeItems has no positions, so position % 0 is never reached. With 5 items,
     * position 12 shows item 2, while the raw position 12 is what bindData receives.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((StoreHorizontalAdapter.RecordViewHolder) recyclerviewholder).bind(storeItems.get(position % storeItems.size()), position, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The view takes no item data at creation, so one view type serves every wrapped position.
        return new StoreHorizontalAdapter.RecordViewHolder(new BookHorizontalItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookHorizontalItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookHorizontalItemView) itemView;
        }

        public void bind(StoreItemInfo info, int position, BookHorizontalItemView.ClickListener clickListener) {
            // The listener is set again on each bind so that recycled views keep it.
            bookView.setClickListener(clickListener);
            bookView.bindData(info, position);
        }
    }
}
