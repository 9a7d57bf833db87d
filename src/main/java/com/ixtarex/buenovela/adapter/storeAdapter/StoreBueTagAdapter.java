/*
 * Shows store items as BookBueTagItemView cells. The tag name and tag style are fixed when the
 * adapter is built and given to every view it creates. setTrackingData supplies the page, channel,
 * module, style and recommend source values, which also go into the view constructor. Of these,
 * only pageId, channelName, itemStyle and moduleId are pushed again on each bind, so
 * recommendSource reaches a view only when that view is created. updateItems loads the list, and
 * each bind passes one item and its position together with the section values.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookBueTagItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreBueTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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
    /**
     * Set only in the constructor and passed into each created view, never through bind.
     */
    public String tagName;
    public int tagStyle;

    public StoreBueTagAdapter(Context cxt, String tagName, int tagStyle) {
        this.context = cxt;
        this.tagName = tagName;
        this.tagStyle = tagStyle;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.storeItems.size();
    }

    /**
     * clear true replaces the list and clear false appends to it, and then all rows are refreshed.
     * A null items argument would make addAll throw.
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
        // The views capture the current tracking values, including recommendSource, which bind
        // does not send again. Set the tracking data before the list first lays out.
        return new RecordViewHolder(new BookBueTagItemView(context, itemStyle, pageId, channelName, moduleId, recommendSource, tagName, tagStyle));
    }


    /**
     * Nothing is refreshed here, so values reach visible rows only on the next bind, or for
     * recommendSource only on the next view creation.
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

        public BookBueTagItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookBueTagItemView) itemView;
        }

        public void bind(StoreItemInfo info, String sectionTitle, String sectionId, String sectionName, int position,
                         String pageId, String channelName, int itemStyle, String moduleId) {
            // The tracking values are set before bindData on each bind, so a recycled view carries
            // the current page and module values.
            bookView.setTrackInfo(pageId, channelName, itemStyle, moduleId);
            bookView.bindData(info, sectionTitle, sectionId, sectionName, position);
        }
    }
}
