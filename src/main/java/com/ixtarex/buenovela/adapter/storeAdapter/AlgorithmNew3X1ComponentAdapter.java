/*
 * Backs a RecyclerView of AlgorithmNew3X1ComponentItemView cells, one per store item.
 * setTrackingData stores the section, page, channel and module values, and updateItems loads the
 * items and the SectionInfo that they share. onCreateViewHolder passes the tracking values of that
 * moment into each new view. onBindViewHolder hands the whole list, the position and those values
 * to RecordViewHolder.bind. bind then copies the item's fields into the view and finishes with
 * setAllData. Call setTrackingData before items are shown, because views that already exist keep
 * their constructor arguments.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.AlgorithmNew3X1ComponentItemView;

import java.util.ArrayList;
import java.util.List;

public class AlgorithmNew3X1ComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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
     * Stays at this default until setTrackingData runs; the other String tracking fields start
     * null and itemStyle starts at 0.
     */
    public String recommendSource = "";

    /**
     * Replaced on every updateItems call and passed to each bound view.
     */
    public SectionInfo sectionInfo;

    public AlgorithmNew3X1ComponentAdapter(Context cxt) {
        this.context = cxt;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.storeItems.size();
    }

    /**
     * Append mode (clear false) keeps the earlier items in front of the new ones. Either way the
     * whole adapter is refreshed, and sectionInfo is replaced even when only appending.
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
        // The tracking fields are read here at creation time; bind repeats them through
        // setTrackInfo so recycled views stay current.
        return new RecordViewHolder(new AlgorithmNew3X1ComponentItemView(context, itemStyle, channelName, moduleId, sourceTag));
    }


    /**
     * Assigns fields without notifying, so rows already on screen change only when they are next
     * bound.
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

        public AlgorithmNew3X1ComponentItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Safe only for views built in onCreateViewHolder, which always creates this type.
            bookView = (AlgorithmNew3X1ComponentItemView) itemView;
        }

        public void bind(SectionInfo sectionInfo, List<StoreItemInfo> items, String sectionTitle, String sectionId,
                         String pageId, int position, String recommendSource, String channelName, String moduleId,
                         int itemStyle, String sourceTag) {
            // Returning early leaves a recycled view showing its previous item.
            if (null == items || items.size() == 0) {
                return;
            }
            // A null item at this position is skipped and nothing is rebound.
            if (items.get(position) == null) {
                return;
            }
            bookView.setTrackInfo(channelName, moduleId, itemStyle, sourceTag);
            // Receives the complete list and the position together with the individual fields of
            // the chosen item.
            bookView.bindData(items,items.get(position).getBookType(), items.get(position).getBookName(),items.get(position).getBookId(), items.get(position).getCover(),
                    items.get(position).getPseudonym(), position,items.get(position).getLabels(), items.get(position).getModuleId(),
                    items.get(position).getRecommendSource(), items.get(position).getSessionId(),items.get(position).getExperimentId(),
                    sectionTitle, sectionId, pageId, items.get(position).getExt(), recommendSource);
            // The shared section data is applied last, after the item's own fields.
            bookView.setAllData(sectionInfo);
        }
    }
}
