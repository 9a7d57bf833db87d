/*
 * Shows a list of RecordInfo rows where every row has the one view type fixed at construction: 3
 * builds purchase rows, 4 builds reward rows, and any other value builds generic record rows.
 * updateRecords either replaces or appends to the adapter's own list and redraws everything.
 * Reward rows hand a click callback to their item view, and that callback shares records and
 * selectedPosition with the adapter. It flips the arrow flag stored on each RecordInfo, so opening
 * one row's arrow closes the one opened before.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.view.wallet.PurchaseItemView;
import com.ixtarex.buenovela.view.wallet.RecordItemView;
import com.ixtarex.buenovela.view.wallet.WalletRewardItemView;

import java.util.ArrayList;
import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<RecordInfo> records;
    /**
     * Every position reports this same type, so the list never mixes row kinds; onCreateViewHolder
     * and onBindViewHolder both branch on it and their casts depend on agreeing.
     */
    public int viewType;

    // Position of the reward item whose arrow was toggled last, -1 if none
    public int selectedPosition = -1;

    public RecordsAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        records = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows get the same type.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * With isRefresh true the list is cleared and selectedPosition goes back to -1, because an old
     * index would point into the new data; with false the page is appended. list must not be null,
     * since addAll throws on null.
     */
    public void updateRecords(List<RecordInfo> list, boolean isRefresh) {
        if (isRefresh) {
            selectedPosition = -1;
            records.clear();
        }
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder that onCreateViewHolder built for the same type value.
        if (getItemViewType(position) == 3) {
            PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) holder;
            purchaseViewHolder.bind(records.get(position));
        } else if (getItemViewType(position) == 4) {
            WalletRewardItemViewHolder rewardItemViewHolder = (WalletRewardItemViewHolder) holder;
            rewardItemViewHolder.bind(records.get(position), position);
        } else {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            // Generic rows also get the list size, so the item view can tell where the row sits,
            // for example whether it is the last one.
            recordViewHolder.bind(records.get(position), position, records.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new PurchaseViewHolder(new PurchaseItemView(context));
        } else if (viewType == 4) {
            return new WalletRewardItemViewHolder(new WalletRewardItemView(context));
        }
        return new RecordViewHolder(new RecordItemView(context));
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder{

        public RecordItemView recordItemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            recordItemView = (RecordItemView) itemView;
        }

        public void bind(RecordInfo recordInfo, int position, int size) {
            recordItemView.bind(recordInfo, position, size);
        }
    }

    public class PurchaseViewHolder extends RecyclerView.ViewHolder{

        public PurchaseItemView purchaseItemView;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            purchaseItemView = (PurchaseItemView) itemView;
        }

        public void bind(RecordInfo recordInfo) {
            purchaseItemView.bind(recordInfo);
        }
    }

    public class WalletRewardItemViewHolder extends RecyclerView.ViewHolder{

        public WalletRewardItemView rewardItemView;

        public WalletRewardItemViewHolder(View itemView) {
            super(itemView);
            rewardItemView = (WalletRewardItemView) itemView;
        }

        public void bind(RecordInfo recordInfo, int position) {
            // The arrow state lives in RecordInfo rather than in the view, so it survives
            // recycling; notifyItemChanged rebinds the row so it shows the new flag.
            rewardItemView.bind(recordInfo, new imgArrowListener() {
                @Override
                public void onArrowClick(int position) {
                    // Example: nothing selected, tap row 2, so row 2 shows its arrow and
                    // selectedPosition becomes 2. Tap row 2 again and its flag flips to false.
                    // Then tap row 5: row 2 is cleared, row 5 is shown, and selectedPosition
                    // becomes 5.
                    if (selectedPosition == -1) {
                        records.get(position).setArrowShow(true);
                        notifyItemChanged(position);
                        selectedPosition = position;
                    } else {
                        if (selectedPosition == position) {
                            if (records.get(position).isArrowShow()) {
                                records.get(position).setArrowShow(false);
                                notifyItemChanged(position);
                            } else {
                                records.get(position).setArrowShow(true);
                                notifyItemChanged(position);
                            }
                        } else {
                            // The old index is checked against the current size before it is used
                            // to clear that row.
                            if (selectedPosition < records.size()) {
                                records.get(selectedPosition).setArrowShow(false);
                                notifyItemChanged(selectedPosition);
                            }
                            records.get(position).setArrowShow(true);
                            notifyItemChanged(position);
                        }
                        // Runs for both the same-row and other-row cases, so the tapped row always
                        // becomes the reference for the next tap.
                        selectedPosition = position;
                    }
                }
            }, position);
        }
    }

    /**
     * Implemented in bind above; the item view reports the position of the tapped row.
     */
    public interface imgArrowListener {
        void onArrowClick(int position);
    }
}
