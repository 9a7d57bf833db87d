/*
 * Shows up to eight store items as FreeBookCoverItemView cells, although storeItems itself may
 * hold more. updateItems loads the list and sets the showCover flag, and setTrackingData sets the
 * section, page, module and channel values. The channel given to the constructor is kept only
 * until setTrackingData replaces it. Each bind gives the view its own item, the position, the flag
 * and the entire list. Views are created with the tracking values held at that moment, so set them
 * before the first layout.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.FreeBookCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreFreeBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    /**
     * Starts true and is replaced by the isQD argument on every updateItems call.
     */
    public boolean showCover = true;
    public String sectionId, sectionName, recommendSource;
    public String tagName;
    public String channelName;
    public String sectionTitle;
    public int itemStyle;
    public String moduleId;
    public String pageName;
    /**
     * Passed to every bindData call; no method shown here assigns it.
     */
    public int columnCount;

    public StoreFreeBookAdapter(Context cxt, String channelName) {
        this.context = cxt;
        this.channelName = channelName;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // at most 8 books are shown
        if (storeItems.size() > 8) {
            // With 11 items only positions 0 to 7 are bound. Items 8 to 10 stay in storeItems and
            // still reach each view in the books list.
            return 8;
        }
        return storeItems.size();
    }

    /**
     * showCover follows the latest call even when appending. clear false keeps the earlier items,
     * so the first eight stay visible however many are added.
     */
    public void updateItems(List<StoreItemInfo> items, boolean clear, boolean isQD) {
        if (clear) {
            this.storeItems.clear();
        }
        showCover = isQD;
        this.storeItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((RecordViewHolder) recyclerviewholder).bind(storeItems.get(position), this.sectionId, this.sectionName, this.recommendSource, this.itemStyle, position,
                showCover, this.tagName, this.storeItems, this.columnCount,this.moduleId,this.pageName,this.sectionTitle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second parameter is the view type; getItemViewType is not overridden, so it is
        // always 0 here. That is the value passed to the view as position.
        return new RecordViewHolder(new FreeBookCoverItemView(context, itemStyle, channelName, moduleId,pageName,sectionTitle,position));
    }


    /**
     * This overwrites the channelName given to the constructor. No rows are refreshed until the
     * next bind.
     */
    public void setTrackingData(String sectionId, String sectionName, String recommendSource,
                                int itemStyle,String moduleId,String pageName,String channelName,String sectionTitle,
                                 String tagName) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.recommendSource = recommendSource;
        this.itemStyle = itemStyle;
        this.moduleId = moduleId;
        this.pageName = pageName;
        this.channelName = channelName;
        this.sectionTitle = sectionTitle;
        this.tagName = tagName;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public FreeBookCoverItemView coverView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = (FreeBookCoverItemView) itemView;
        }

        public void bind(StoreItemInfo info, String sectionId, String sectionName, String recommendSource,
                         int itemStyle, int position, boolean showCover, String tagName, List<StoreItemInfo> books,
                         int columnCount,String moduleId,String pageName,String sectionTitle) {

            // setTrackInfo runs before bindData so each recycled view uses the current module,
            // page and section title.
            coverView.setTrackInfo(moduleId,pageName,itemStyle,sectionTitle);
            coverView.bindData(info, sectionId, sectionName, recommendSource,
                    itemStyle, position, showCover, tagName, books, columnCount);
        }
    }
}
