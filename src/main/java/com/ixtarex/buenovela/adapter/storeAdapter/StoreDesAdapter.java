/*
 * Renders store items as BookDesItemView cells in a RecyclerView. setTrackingData records the
 * section, page, channel, module, style and recommend source values. onCreateViewHolder passes the
 * page, channel, module, style and recommend source into each new view. On every bind the holder
 * receives one item, its position and the section values, sets the tracking values on the view
 * again and then binds the item. recommendSource is given only to the constructor, so views
 * created before setTrackingData keep the older value.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookDesItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    public String sectionTitle;
    public String sectionName;
    public String sectionId;
    public String recommendSource;
    public String pageId;
    public int itemStyle;
    public String channelName;
    public String moduleId;


    public StoreDesAdapter(Context cxt) {
        this.context = cxt;
        storeItems = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return this.storeItems.size();
    }

    /**
     * Appends when clear is false and replaces when it is true, then refreshes every row. The list
     * passed in is copied into storeItems by addAll rather than kept as the same object.
     */
    public void updateItems(List<StoreItemInfo> items, boolean clear) {
        if (clear) {
            this.storeItems.clear();
        }
        this.storeItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((RecordViewHolder) recyclerviewholder).bind(this.storeItems.get(position), this.sectionTitle, this.sectionId, this.sectionName, position, this.pageId, this.channelName, this.itemStyle, this.moduleId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The constructor takes the tracking values of this moment; later changes reach existing
        // views only through setTrackInfo on bind.
        return new RecordViewHolder(new BookDesItemView(context, itemStyle, pageId, channelName, moduleId, recommendSource));
    }


    /**
     * Only stores values; call it before the first layout, or follow it with updateItems so rows
     * rebind.
     */
    public void setTrackingData(String sectionTitle, String sectionId, String sectionName, int itemStyle, String pageId, String channelName, String moduleId, String recommendSource) {
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.itemStyle = itemStyle;
        this.pageId = pageId;
        this.channelName = channelName;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookDesItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast works because this adapter creates no other view type.
            bookView = (BookDesItemView) itemView;
        }

        public void bind(StoreItemInfo info, String sectionTitle, String sectionId, String sectionName, int position, String pageId, String channelName, int itemStyle, String moduleId) {
            // Tracking values go first on each bind, so a reused view reports the current page and
            // module values before its item data is set.
            bookView.setTrackInfo(pageId, channelName, itemStyle, moduleId);
            bookView.bindData(info, sectionTitle, sectionId, sectionName, position);
        }
    }
}
