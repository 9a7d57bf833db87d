/*
 * Shows SubPaymentListModel options as UnlockShortSubMemberView cells and tracks the chosen option
 * through each model's selected flag. A cell click is forwarded to the outside
 * ItemCellListListener and then turned into a selection by selectItem, which marks exactly one
 * model and redraws. The columns, rows and selectable values fixed at construction go to every
 * cell, together with the total count and the cell's position.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;

import java.util.ArrayList;
import java.util.List;

public class UnlockShortSubMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SubPaymentListModel> items;

    /**
     * columns and rows are only passed through to the cell views in bind; the adapter itself does
     * no layout with them.
     */
    public int columns = 0 ;
    public int rows = 0;
    public boolean selectable = false;

    public interface ItemCellListListener {
        void onItemSelected(SubPaymentListModel listModel, int index);

        void onItemClicked(SubPaymentListModel listModel, int index);
    }

    public ItemCellListListener listener;
    public Context context;

    public UnlockShortSubMemberAdapter(Context context, int row , int rows , boolean selectable) {
        this.context = context;
        this.items = new ArrayList<>();
        // The constructor's row argument fills columns, and its rows argument fills rows.
        this.columns = row;
        this.rows = rows;
        this.selectable = selectable;
    }

    //刷新列表数据
    public void setItems(List<SubPaymentListModel> items, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof UnlockShortMemberViewHolder) {
            ((UnlockShortMemberViewHolder) holder).bind(this.items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell is created with the flag true and under one view type, so the instanceof
        // check in onBindViewHolder always passes.
        return new UnlockShortMemberViewHolder(new UnlockShortSubMemberView(context, true));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 尝试选中当前项
     */
    public final void selectItem(SubPaymentListModel listModel, int index) {
        if (ListUtils.isEmpty(this.items)) {
            return;
        }

        if (listModel == null) {
            return;
        }

        // Only the upper bound is checked; a negative index matches no model in the loop below, so
        // every model ends up unselected.
        if (index >= this.items.size()) {
            return;
        }

        // Uses a counter so that only the model at index gets true and all others get false. For
        // example, three items with index 1 give false, true, false. listModel is not compared;
        // the index alone decides.
        int idx = 0;
        for (SubPaymentListModel model : this.items) {

            if (idx == index) {
                this.items.get(idx).setSelected(true);
            } else {
                this.items.get(idx).setSelected(false);
            }

            idx += 1;
        }
        notifyDataSetChanged();
    }

    public class UnlockShortMemberViewHolder extends RecyclerView.ViewHolder {
        public UnlockShortSubMemberView cellView;

        public UnlockShortMemberViewHolder(View itemView) {
            super(itemView);
            cellView = (UnlockShortSubMemberView) itemView;
        }

        public void bind(SubPaymentListModel model, final int position) {

            // A new listener is set on every bind and captures this bind's position, so a recycled
            // cell reports the row it currently shows.
            cellView.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onItemSelected(SubPaymentListModel listModel, int index) {
                    if (listener != null) {
                        listener.onItemSelected(listModel, index);
                    }
                }

                @Override
                public void onItemClicked(View v, SubPaymentListModel listModel, int index) {
                    if (listener != null) {
                        listener.onItemClicked(listModel, index);

                        // Selection runs after forwarding, and only when a listener is registered.
                        // It uses the position captured at bind, not the index the cell reported.
                        selectItem(listModel, position);
                    }

                }
            });

            cellView.bindData(model, getItemCount(), position, columns, rows, selectable);
        }
    }
}
