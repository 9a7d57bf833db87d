/*
 * Shows a list of store tag items through StoreTagItemView. Tracking values go into each view's
 * constructor. The module name, source tag, page key and position are passed with each bind, and
 * submitItems replaces or extends the list and then redraws everything.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.StoreTagItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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

    public StoreTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Values passed to the view constructor only reach views created after this call, so it needs
     * to run before the list is first laid out.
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
     * A refresh empties the list before adding; otherwise the items are appended. A null list
     * throws from addAll.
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
        // Unlike the other store adapters, this one does not pass the full item list to the view,
        // only the single item and its position.
        myHolder.bind(items.get(position), moduleName, sourceTag, pageKey, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no getItemViewType override, so every row gets this same view type.
        StoreTagItemView bookView = new StoreTagItemView(context, viewStyle,recommendSource,experimentId,extraTag,sessionId);
        return new RecordViewHolder(bookView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public StoreTagItemView tagView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = (StoreTagItemView) itemView;
        }

        public void bind(StoreItemInfo itemInfo, String moduleName, String sourceTag, String pageKey, int position) {
            tagView.bindData(itemInfo, moduleName, sourceTag, pageKey, position);
        }

    }

}
