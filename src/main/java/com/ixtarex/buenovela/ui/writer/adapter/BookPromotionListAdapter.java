/*
 * Lists GraphDateResponseItemBean rows in a RecyclerView, and draws each one with a
 * BookPromotionItemView built in code. updateData appends a page, or replaces the rows on refresh
 * or page 1, then redraws the whole list. getItems returns the adapter's own list, so changes made
 * through it appear after the next notify.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.writer.GraphDateResponseItemBean;
import com.ixtarex.buenovela.ui.writer.view.BookPromotionItemView;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BookPromotionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<GraphDateResponseItemBean> items;

    public BookPromotionListAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<GraphDateResponseItemBean> getItems() {
        return items;
    }

    /**
     * The cast holds because onCreateViewHolder only creates BookPromotionViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookPromotionViewHolder) holder).bindData(items.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookPromotionItemView promotionItemView = new BookPromotionItemView(parent.getContext());
        return new BookPromotionViewHolder(promotionItemView);
    }


    public class BookPromotionViewHolder extends RecyclerView.ViewHolder {
        public BookPromotionItemView promotionItemView;

        public BookPromotionViewHolder(@NonNull View itemView) {
            super(itemView);
            // promotionItemView stays null for other view types, but onCreateViewHolder always
            // passes a BookPromotionItemView.
            if (itemView instanceof BookPromotionItemView) {
                promotionItemView = (BookPromotionItemView) itemView;
            }
        }

        public void bindData(GraphDateResponseItemBean item) {
            promotionItemView.setData(item);
        }
    }




    /**
     * A null or empty list returns before anything is cleared, so a refresh that brings no rows
     * keeps the old rows on screen. For example, page 2 with 10 items appends them, while page 1
     * with 10 items clears the list first.
     */
    public void updateData(List<GraphDateResponseItemBean> items, boolean isRefresh, int pageNum) {
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        if (isRefresh || pageNum == 1) {
            this.items.clear();
        }
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }


        // Redraws every row, since the changed range is not tracked.
        notifyDataSetChanged();
    }
}
