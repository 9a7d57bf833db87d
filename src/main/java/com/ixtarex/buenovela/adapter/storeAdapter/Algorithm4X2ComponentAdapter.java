/*
 * Shows a list of store items as Algorithm4X2ComponentItemView cells in a RecyclerView. The caller
 * sets the section and tracking values with setTrackingData, then fills or extends the list with
 * updateItems. Views are created with the tracking values held at that moment. Each bind hands the
 * holder the whole list plus the position, and the holder pulls that item's fields into the view
 * and then applies the shared SectionInfo. Call setTrackingData before the first layout, because
 * the constructor arguments of views created earlier stay as they were.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.Algorithm4X2ComponentItemView;

import java.util.ArrayList;
import java.util.List;

public class Algorithm4X2ComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    public String sectionTitle;
    public String sectionId;
    public String pageId;
    public int itemStyle;
    public String channelName;
    public String moduleId;
    public String sourceTag;
    /**
     * Passed on every bind until setTrackingData replaces it; the other tracking fields stay null,
     * and itemStyle stays 0, until then.
     */
    public String recommendSource = "";

    /**
     * Set by updateItems and given to every bound view through setAllData.
     */
    public SectionInfo sectionInfo;

    public Algorithm4X2ComponentAdapter(Context cxt) {
        this.context = cxt;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.storeItems.size();
    }

    /**
     * With clear false the items are appended after the existing ones; with clear true they
     * replace them. sectionInfo is overwritten on each call, even when appending, and
     * notifyDataSetChanged makes every visible row rebind.
     */
    public void updateItems(SectionInfo sectionInfo, List<StoreItemInfo> items, boolean clear) {
        if (clear) {
            this.storeItems.clear();
        }
        this.sectionInfo = sectionInfo;
        this.storeItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((RecordViewHolder) recyclerviewholder).bind(this.sectionInfo,this.storeItems, this.sectionTitle, this.sectionId, this.pageId, position, this.recommendSource, this.channelName, this.moduleId, this.itemStyle, this.sourceTag);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The view constructor reads the current tracking fields, and bind sets them again through
        // setTrackInfo, so a recycled view still gets values changed later.
        return new RecordViewHolder(new Algorithm4X2ComponentItemView(context, itemStyle, channelName, moduleId, sourceTag));
    }


    /**
     * Only stores the values; nothing is redrawn until the next bind or updateItems.
     */
    public void setTrackingData(String sectionTitle, String sectionId, String pageId, int itemStyle, String channelName, String moduleId, String sourceTag, String recommendSource) {
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
        this.pageId = pageId;
        this.itemStyle = itemStyle;
        this.channelName = channelName;
        this.moduleId = moduleId;
        this.sourceTag = sourceTag;
        this.recommendSource = recommendSource;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public Algorithm4X2ComponentItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only creates this view type.
            bookView = (Algorithm4X2ComponentItemView) itemView;
        }

        public void bind(SectionInfo sectionInfo, List<StoreItemInfo> items, String sectionTitle, String sectionId,
                         String pageId, int position, String recommendSource, String channelName, String moduleId,
                         int itemStyle, String sourceTag) {
            // An empty or null list returns before anything is set, so the view keeps whatever it
            // showed before.
            if (null == items || items.size() == 0) {
                return;
            }
            // A null entry in the list is skipped the same way and leaves stale content in a
            // recycled view.
            if (items.get(position) == null) {
                return;
            }
            bookView.setTrackInfo(channelName, moduleId, itemStyle, sourceTag);
            // The full list goes along with the position, and each field of the item at that
            // position is read out and passed separately.
            bookView.bindData(items,items.get(position).getBookType(), items.get(position).getBookName(),items.get(position).getBookId(), items.get(position).getCover(),
                    items.get(position).getPseudonym(), position,items.get(position).getLabels(), items.get(position).getModuleId(),
                    items.get(position).getRecommendSource(), items.get(position).getSessionId(),items.get(position).getExperimentId(),
                    sectionTitle, sectionId, pageId, items.get(position).getExt(), recommendSource);
            // Runs after bindData, so the section-level data is applied on top of the per-item
            // binding.
            bookView.setAllData(sectionInfo);
        }
    }
}
