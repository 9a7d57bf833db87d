/*
 * Shows a ranked list of store books, with one BookRankItemView per row. setParams stores page and
 * tracking values. onCreateViewHolder uses the view-level values when it builds each view, and
 * onBindViewHolder passes the page values with each item. submitItems either replaces the list or
 * appends to it, and then redraws all rows.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookRankItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items;
    public String moduleName;
    public String sourceTag;
    public String pageKey;
    public String recommendSource;
    public String experimentId;
    public String extraTag;
    public int viewStyle;
    public String sessionId;

    public StoreRankAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * This must be called before rows are created. viewStyle, recommendSource, experimentId,
     * extraTag and sessionId go into each view's constructor, and views already built do not pick
     * up later changes.
     */
    public void setParams(String moduleName, String sourceTag, String pageKey,int viewStyle,String recommendSource,String experimentId,String extraTag, String sessionId) {
        this.moduleName = moduleName;
        this.sourceTag = sourceTag;
        this.pageKey = pageKey;
        this.viewStyle = viewStyle;
        this.recommendSource = recommendSource;
        this.experimentId = experimentId;
        this.extraTag = extraTag;
        this.sessionId = sessionId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * When isRefresh is false the new items are appended to the end, which is used for paging. A
     * null list throws from addAll.
     */
    public void submitItems(List<StoreItemInfo> infos, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }

        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder myHolder = (RecordViewHolder) holder;
        myHolder.bind(items.get(position), moduleName, sourceTag, pageKey, recommendSource,experimentId,viewStyle, position, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter does not override the view type, so every row uses this one view class.
        BookRankItemView bookView = new BookRankItemView(context, viewStyle,recommendSource,experimentId,extraTag,sessionId);
        return new StoreRankAdapter.RecordViewHolder(bookView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookRankItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookRankItemView) itemView;
        }

        public void bind(StoreItemInfo itemInfo, String moduleName, String sourceTag, String pageKey, String recommendSource, String experimentId, int viewStyle, int position, List<StoreItemInfo> mItems) {
            // If the item is null the bind is skipped, so a recycled view keeps showing whatever
            // row it held before.
            if (itemInfo == null) {
                return;
            }
            // Both kinds of tracking value are sent. The item's own recommendSource, sessionId and
            // experimentId go with the adapter-wide values set through setParams, and the view
            // decides which ones to use.
            bookView.bindData(itemInfo, itemInfo.getBookName(), itemInfo.getBookId(), itemInfo.getCover(), itemInfo.getPseudonym(), position, itemInfo.getLabels(),itemInfo.getModuleId(),itemInfo.getRecommendSource(), itemInfo.getSessionId(),itemInfo.getExperimentId(), moduleName, sourceTag, pageKey,recommendSource,experimentId,viewStyle,mItems);
        }

    }

}
