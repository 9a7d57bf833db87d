/*
 * Shows RecordsBean records in a RecyclerView as MoreContestView rows. Each row view is built with
 * the context and the source id, name and type passed to the constructor, the same for all rows.
 * updateData clears the list on refresh, appends any new records and redraws the whole list.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.writer.view.MoreContestView;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RecordsBean> records = new ArrayList<>();
    public Context context;
    public String sourceId;
    public String sourceName;
    public String sourceType;

    public MoreContestAdapter(Context context, String sourceId, String sourceName, String sourceType) {
        this.context = context;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * A refresh clears the rows even when items is null or empty, which leaves the list blank;
     * without a refresh, such input only triggers a redraw. For example, 20 records plus a
     * non-refresh page of 10 gives 30.
     */
    public void updateData(List<RecordsBean> items, boolean isRefresh) {
        if (isRefresh) {
            records.clear();
        }
        if (!ListUtils.isEmpty(items)) {
            records.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MoreContestViewHolder) holder).bindData(records.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row views use the constructor's context, not the parent's context.
        return new MoreContestViewHolder(new MoreContestView(context, sourceId, sourceName, sourceType));
    }

    /**
     * Static, so the holder keeps no link to the adapter and only forwards the record and
     * position.
     */
    public static class MoreContestViewHolder extends RecyclerView.ViewHolder {
        public MoreContestView contestItemView;

        public MoreContestViewHolder(@NonNull View itemView) {
            super(itemView);
            // Unchecked cast: it relies on onCreateViewHolder always passing a MoreContestView.
            contestItemView = (MoreContestView) itemView;
        }

        public void bindData(RecordsBean item, int position) {
            contestItemView.bindData(item, position);
        }
    }
}
