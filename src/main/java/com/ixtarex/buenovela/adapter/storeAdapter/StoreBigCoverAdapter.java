/*
 * Feeds a horizontal list of book cards. Each row is a BookBigCoverItemView, built with section
 * details read when its holder is created and then bound per position with the page details, the
 * item and the whole list. Call setPageInfo before the list first creates holders, and call
 * setItems to fill or replace the data, which redraws every row.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookBigCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreBigCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StoreItemInfo> items;
    private String pageName;
    private String pageSource;
    private String pageSourceId;
    private int sectionIndex;

    private String columnId;

    private String sectionName;

    private String tabName;

    public StoreBigCoverAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Stored values are read at two times: section index, column, section and tab names only when
     * new holders are created, and the page strings on every bind. A later call therefore updates
     * page strings for rows already made but not their section details.
     */
    public void setPageInfo(String pageName, String pageSource, String pageSourceId, int sectionIndex, String columnId, String sectionName, String tabName) {
        this.pageName = pageName;
        this.pageSource = pageSource;
        this.pageSourceId = pageSourceId;
        this.sectionIndex = sectionIndex;
        this.columnId = columnId;
        this.sectionName = sectionName;
        this.tabName = tabName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast in onBindViewHolder depends on this being the only holder type ever created.
        return new RecordViewHolder(new BookBigCoverItemView(context,sectionIndex,columnId,sectionName,tabName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), pageName, pageSource, pageSourceId, position, items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With isClear false the new items are appended after the existing ones; with true they
     * replace them. A null list fails in addAll before anything is redrawn.
     */
    public void setItems(List<StoreItemInfo> infos, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }
        this.items.addAll(infos);
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookBigCoverItemView bigCoverItemView;

        RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bigCoverItemView = (BookBigCoverItemView) itemView;
        }

        public void bind(StoreItemInfo info, String pageName, String pageSource, String pageSourceId, int position, List<StoreItemInfo> items) {
            this.bigCoverItemView.bind(info, pageName, pageSource, pageSourceId, position, items);
        }
    }
}
