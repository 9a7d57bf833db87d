/*
 * Shows the bulk-purchase options and keeps one of them marked as selected. setItems loads a list,
 * marks the first item and reports it to the price listener. Tapping a row calls selectItem, which
 * marks each item that matches the tapped one and reports the selection through getSelectedItem.
 * Set the listener before setItems, or the first automatic selection is not reported.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.BulkOrderItemModel;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.BulkOrderItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BulkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BulkOrderItemModel> items;
    public OnTogglePriceListener priceListener;

    public BulkOrderAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the first item is marked here, and isSelect on the rest is kept as passed in. With an
     * empty or null list the adapter is emptied and the listener is not called.
     */
    public void setItems(List<BulkOrderItemModel> items) {
        this.items.clear();
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
            this.items.get(0).isSelect = true;
            if (this.priceListener != null) {
                this.priceListener.onPriceToggled(this.items.get(0));
            }
        }
        notifyDataSetChanged();
    }

    public void setPriceListener(OnTogglePriceListener listener) {
        this.priceListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BulkOrderViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BulkOrderItemView itemView = new BulkOrderItemView(parent.getContext());
        return new BulkOrderViewHolder(itemView);
    }

    public class BulkOrderViewHolder extends RecyclerView.ViewHolder {
        public BulkOrderItemView itemView;
        public BulkOrderItemModel item;

        public BulkOrderViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BulkOrderItemView) itemView;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Uses the model from the last bind. Before any bind it is null, and
                    // selectItem returns at once.
                    selectItem(getItem());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        BulkOrderItemModel getItem() {
            return item;
        }

        public void bind(BulkOrderItemModel item) {
            this.item = item;
            if (item != null) {
                this.itemView.setData(item.chapterCount, item.coins, item.isSelect, item.all);
            }
        }

    }

    public final void selectItem(BulkOrderItemModel model) {
        if (model == null || ListUtils.isEmpty(items)) {
            return;
        }
        for (BulkOrderItemModel item : items) {
            // Matching compares the all, chapterCount and coins values, not object identity.
            // Example: with options (10 chapters, 100 coins) and (50, 450), tapping the second
            // clears the first and marks the second. Two options with equal values would both be
            // marked.
            item.isSelect = item.all == model.all && item.chapterCount == model.chapterCount && item.coins == model.coins;
        }
        notifyDataSetChanged();
        if (priceListener != null) {
            // Reports the first selected item in list order.
            priceListener.onPriceToggled(getSelectedItem());
        }
    }

    public BulkOrderItemModel getSelectedItem() {
        if (!ListUtils.isEmpty(items)) {
            for (BulkOrderItemModel item : items) {
                if (item.isSelect) {
                    return item;
                }
            }
        }

        // Null when the list is empty or no item is marked.
        return null;
    }

    public interface OnTogglePriceListener {
        void onPriceToggled(BulkOrderItemModel model);
    }

}
