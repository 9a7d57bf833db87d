/*
 * Shows StoreItemInfo entries as DetailBookSmallCoverItemView rows, and each row also gets details
 * of a current book that the adapter holds. setBookInfo stores those details. onCreateViewHolder
 * passes some of them into the view's constructor, while onBindViewHolder passes the current
 * values, the whole list and totalCount on every bind. Values given at construction are not passed
 * again for recycled views, so setBookInfo should run before the first rows are created.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.detail.DetailBookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class DetailSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String bookName;
    public String author;
    public String bookId;
    /**
     * Set only through setBookInfo. It is passed to every view next to that row's own bind
     * position, and the two are different values.
     */
    public int position;
    public String coverUrl;
    public String category;
    public String chapterName;
    public Context context;
    public List<StoreItemInfo> items;
    public boolean showFooter = true;
    public String source;
    public String sourceTag;
    public int totalCount;

    public DetailSmallAdapter(Context context, String category) {
        this.context = context;
        this.category = category;
        items = new ArrayList<StoreItemInfo>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * refresh true clears the rows before the new ones are added. The new showFooter value reaches
     * every row because the full redraw rebinds each one with it.
     */
    public void refreshData(List<StoreItemInfo> items, boolean refresh, boolean showFooter) {
        if (refresh) {
            this.items.clear();
        }
        this.showFooter = showFooter;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position),bookId, bookName,author, chapterName, coverUrl, this.position, position, showFooter,sourceTag,items,totalCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always 0 here, because getItemViewType is not overridden and RecyclerView
        // returns 0 by default.
        return new RecordViewHolder(new DetailBookSmallCoverItemView(context, position, category, chapterName, coverUrl, source, viewType));
    }

    /**
     * Only stores values. The rows pick up the bind-time ones on the next bind, and those fixed at
     * construction only take effect for newly created views.
     */
    public void setBookInfo(String bookId,String bookName,String author,int position, String chapterName, String coverUrl, String category, String source, String sourceTag) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.author = author;
        this.position = position;
        this.chapterName = chapterName;
        this.coverUrl = coverUrl;
        this.category = category;
        this.source = source;
        this.sourceTag = sourceTag;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public DetailBookSmallCoverItemView coverView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            coverView = (DetailBookSmallCoverItemView) itemView;
        }

        public void bind(StoreItemInfo itemInfo,String bookId,String bookName,String author, String chapterName, String coverUrl, int position, int layoutPosition, boolean showFooter, String sourceTag, List<StoreItemInfo> list,int totalCount) {
            coverView.bindData(itemInfo,bookId,bookName,author,chapterName, coverUrl, position,layoutPosition,showFooter,sourceTag, list,totalCount);
        }
    }
}
