/*
 * Lists store items as navigation entries in a RecyclerView. Tracking values reach the item views
 * in two ways: channelType, experimentId, ext and extraTag are handed to each
 * NavigationPositionItemView when it is created, while moduleId, recommendSource, sessionId and
 * pageSource are passed on every bind. Callers should therefore call setParams and setPageSource
 * before the list first lays out. Creation-time values changed later reach only views created
 * after the change.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.NavigationPositionItemView;

import java.util.ArrayList;
import java.util.List;

public class NavigationPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Owned by the adapter; updateItems clears it and copies the new items in, rather than
     * replacing the reference.
     */
    public List<StoreItemInfo> items = new ArrayList<>();
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String pageSource;
    public int channelType;
    public String experimentId;
    public String ext;
    public String extraTag;

    public NavigationPositionAdapter(Context context) {
        this.context = context;
    }

    public void updateItems(List<StoreItemInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position), moduleId, recommendSource, sessionId, position, pageSource);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The item views are built in code with the stored creation-time values, so the parent
        // group is not used.
        return new RecordViewHolder(new NavigationPositionItemView(context, channelType, experimentId, ext, extraTag));
    }

    public void setParams(String moduleId, String recommendSource, String sessionId, int channelType, String experimentId, String ext, String extraTag) {
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.channelType = channelType;
        this.experimentId = experimentId;
        this.ext = ext;
        this.extraTag = extraTag;

    }

    /**
     * Holds the item view itself as its root and forwards each bind to it, along with the row
     * position.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public NavigationPositionItemView recordView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            recordView = (NavigationPositionItemView) itemView;
        }

        public void bind(StoreItemInfo info, String moduleId, String recommendSource, String sessionId, int position, String pageSource) {
            recordView.bindData(info, moduleId, recommendSource, sessionId, position, pageSource);
        }
    }
}
