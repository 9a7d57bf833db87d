/*
 * Drives a banner RecyclerView of BookHorizontalBannerItemView cells that loops forever by
 * wrapping positions around the item list. updateItems stores the items together with the section
 * info, source tag, title and module id. Each bind passes these, the wrapped item, the raw index
 * and the full list to the view. The click listener comes from the constructor and is attached on
 * every bind. The views need only the context to be created.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookHorizontalBannerItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreHorizontalRomBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    public BookHorizontalBannerItemView.ClickListener clickListener;
    public SectionInfo sectionInfo;
    public String sectionTitle;
    public String moduleId;
    public String sourceTag;

    public StoreHorizontalRomBannerAdapter(Context cxt, BookHorizontalBannerItemView.ClickListener clickListener) {
        this.context = cxt;
        this.clickListener = clickListener;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // endless scrolling; positions wrap around the item list
        return storeItems.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * The section info, tag, title and module id are replaced even when clear is false and items
     * are only appended. The moduleIDs argument goes into moduleId.
     */
    public void updateItems(List<StoreItemInfo> items, boolean clear, SectionInfo info, String sourceTag, String sectionTitle, String moduleIDs) {
        if (clear) {
            this.storeItems.clear();
        }
        this.sectionInfo = info;
        this.storeItems.addAll(items);
        this.sourceTag = sourceTag;
        this.sectionTitle = sectionTitle;
        this.moduleId = moduleIDs;
        notifyDataSetChanged();
    }

    /**
     * storeItems is not empty here, as an empty list has no positions to bind. With 3
     * items, position 7 binds item 1, and the unwrapped index 7 is passed along with the full
     * list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerviewholder, int position) {
        ((StoreHorizontalRomBannerAdapter.RecordViewHolder) recyclerviewholder).bind(sectionInfo, storeItems.get(position % storeItems.size()),this.sourceTag,
                this.sectionTitle, this.moduleId, position, storeItems, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // All content arrives through bind, so creation needs only the context.
        return new StoreHorizontalRomBannerAdapter.RecordViewHolder(new BookHorizontalBannerItemView(context));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookHorizontalBannerItemView bannerView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (BookHorizontalBannerItemView) itemView;
        }

        public void bind(SectionInfo info,StoreItemInfo storeItemInfo, String tag,
                         String sectionTitle, String moduleId, int index, List<StoreItemInfo> storeItemInfoList, BookHorizontalBannerItemView.ClickListener clickListener) {
            // The listener is set before bindData on every bind so that a recycled banner keeps
            // it.
            bannerView.setClickListener(clickListener);
            bannerView.bindData(info, storeItemInfo, tag, sectionTitle, moduleId, index ,storeItemInfoList);
        }
    }
}
