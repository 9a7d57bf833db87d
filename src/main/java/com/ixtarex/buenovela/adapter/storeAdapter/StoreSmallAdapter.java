/*
 * Shows a grid or list of small book covers, with one BookSmallCoverItemView per row. It holds the
 * page and tracking values and a hasMore flag. submitItems updates that flag with each page, and
 * every bind receives it along with the full item list, so a view can tell where it sits in the
 * list.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public String sourceTag;
    public String sessionId;
    public String pageKey;
    public String experimentId;
    public String extraTag;
    /**
     * It starts as true and is overwritten by each submitItems call, so it always describes the
     * latest page.
     */
    public boolean hasMore = true;
    public String tabName;
    public int viewStyle;
    public String moduleName;
    /**
     * This public field stays 0 unless a caller assigns it. Its value is passed unchanged to every
     * bind.
     */
    public int columnCount;
    public String labelsText;

    /**
     * The tabName given here is used only until setParams replaces it. Views are built with
     * whichever value is current when they are created.
     */
    public StoreSmallAdapter(Context context, String tabName) {
        this.context = context;
        this.tabName = tabName;
        items = new ArrayList<>();
    }

    public void setParams(String sourceTag, String sessionId,String pageKey, int viewStyle, String experimentId, String extraTag, String tabName,String moduleName,String labelsText) {
        this.sourceTag = sourceTag;
        this.sessionId = sessionId;
        this.pageKey = pageKey;
        this.viewStyle = viewStyle;
        this.experimentId = experimentId;
        this.extraTag = extraTag;
        this.tabName = tabName;
        this.moduleName = moduleName;
        this.labelsText = labelsText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A refresh clears the list first; without a refresh the page is appended. For example, 20
     * items plus a page of 10 with hasMore false gives 30 rows, and each bound view is then told
     * there are no more pages.
     */
    public void submitItems(List<StoreItemInfo> infos, boolean isRefresh,boolean hasMore) {
        if (isRefresh) {
            items.clear();
        }

        this.hasMore = hasMore;
        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder myHolder = (RecordViewHolder) holder;
        myHolder.bind(items.get(position), sourceTag, sessionId, pageKey,experimentId,extraTag,viewStyle, position,hasMore,labelsText,items,columnCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter does not override getItemViewType, so viewType is RecyclerView's default of
        // 0 for every row.
        BookSmallCoverItemView bookView = new BookSmallCoverItemView(context, viewStyle,tabName,experimentId,extraTag,moduleName,viewType);
        return new RecordViewHolder(bookView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookSmallCoverItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookSmallCoverItemView) itemView;
        }

        public void bind(StoreItemInfo itemInfo, String sourceTag, String sessionId, String pageKey, String experimentId, String extraTag, int viewStyle, int position, boolean hasMore,String labelsText,List<StoreItemInfo> items, int columnCount) {
            bookView.bindData(itemInfo, sourceTag, sessionId, pageKey,experimentId,extraTag,viewStyle, position, hasMore,labelsText,items,columnCount);
        }

    }


}
