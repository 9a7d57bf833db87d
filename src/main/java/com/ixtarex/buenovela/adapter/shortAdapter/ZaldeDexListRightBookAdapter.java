/*
 * Shows RecordsBean books as ZaldeDexListRightBookItemView rows and passes each row its record,
 * its position and one LogInfo shared by the whole list. setRecords replaces or appends records
 * and swaps in the given LogInfo before a full redraw.
 */
package com.ixtarex.buenovela.adapter.shortAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.ZaldeDexListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

public class ZaldeDexListRightBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<RecordsBean> records = new ArrayList<>();
    /**
     * Replaced on every setRecords call, so after the redraw all rows carry the newest LogInfo,
     * including rows loaded with an earlier one.
     */
    public LogInfo logInfo;

    public ZaldeDexListRightBookAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    //刷新列表数据
    public void setRecords(List<RecordsBean> records, boolean isClear, LogInfo logInfo) {
        // With isClear false the records are appended after the held ones, and duplicates are not
        // removed.
        if (isClear) {
            this.records.clear();
        }
        this.logInfo = logInfo;
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder created by this adapter is of this type, so the check always passes here.
        if (holder instanceof ZaldeDexListRightBookViewHolder) {
            ZaldeDexListRightBookViewHolder bookHolder = (ZaldeDexListRightBookViewHolder) holder;
            bookHolder.bind(this.records.get(position), position, logInfo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZaldeDexListRightBookViewHolder(new ZaldeDexListRightBookItemView(context));
    }

    public static class ZaldeDexListRightBookViewHolder extends RecyclerView.ViewHolder {

        public ZaldeDexListRightBookItemView bookItemView;

        public ZaldeDexListRightBookViewHolder(View itemView) {
            super(itemView);
            bookItemView = (ZaldeDexListRightBookItemView) itemView;
        }

        public void bind(RecordsBean data, int position, LogInfo logInfo) {

            bookItemView.bindData(data, position, logInfo);
        }
    }
}
