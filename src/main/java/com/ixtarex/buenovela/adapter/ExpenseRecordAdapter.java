/*
 * Shows a wallet expense history with one ExpenseItemView per ExpenseRecordInfo, and keeps the
 * rows in items. refreshData either replaces the rows or appends a new page to them, then redraws
 * the whole list.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.ExpenseRecordInfo;
import com.ixtarex.buenovela.view.wallet.ExpenseItemView;

import java.util.ArrayList;
import java.util.List;

public class ExpenseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ExpenseRecordInfo> items;
    public Context context;

    public ExpenseRecordAdapter(Context context) {
        this.context = context;
        items = new ArrayList<ExpenseRecordInfo>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * refresh false appends, which lets pages load one after another. An empty page with refresh
     * true leaves the list empty.
     */
    public void refreshData(List<ExpenseRecordInfo> items, boolean refresh) {
        if (refresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExpenseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every holder wraps a new ExpenseItemView built from the
        // adapter's context.
        return new ExpenseViewHolder(new ExpenseItemView(context));
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public ExpenseItemView expenseView;

        public ExpenseViewHolder(View itemView) {
            super(itemView);
            expenseView = (ExpenseItemView) itemView;
        }

        public void bind(ExpenseRecordInfo itemInfo) {
            expenseView.bindData(itemInfo);
        }
    }
}
