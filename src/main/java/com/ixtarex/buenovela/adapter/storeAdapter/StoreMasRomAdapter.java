/*
 * Displays store items as BookMasRomItemView cells and keeps one selectable flag that colours
 * their text. setTrackingData stores the section info and tracking values, which go into the
 * constructor of each view created afterwards. updateItems loads or appends the list, and each
 * bind passes the item, the section values, the position and the whole list. After binding, the
 * holder reads the adapter's selectable flag, so a change made through setSelectable shows up only
 * when rows rebind. Call setTrackingData before the first layout, because section info and module
 * values reach a view only at creation.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookMasRomItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreMasRomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> storeItems;
    /**
     * Read on every bind through isSelectable; it starts false.
     */
    public boolean selectable;
    public SectionInfo sectionInfo;
    public String sectionTitle;
    public String sectionId;
    public String sectionName;
    public String recommendSource;
    public String pageId;
    public int itemStyle;
    public String moduleId;
    public String pageTag;
    public StoreMasRomAdapter(Context cxt) {
        this.context = cxt;
        storeItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.storeItems.size();
    }

    /**
     * Only sets the flag; rows already on screen keep their text colour until they rebind.
     */
    public void setSelectable(boolean select){
        this.selectable = select;
    }

    /**
     * Static access to the flag, called by the inner holder with its owning adapter.
     */
    public static boolean isSelectable(StoreMasRomAdapter adapter){
        return adapter.selectable;
    }

    /**
     * clear true replaces the items and clear false appends them, then all rows are refreshed.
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
        ((RecordViewHolder) recyclerviewholder).bind(this.storeItems.get(position), this.sectionTitle, this.sectionId, this.sectionName, position, this.storeItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Section info, style, page, page tag, module and recommend source reach the view only
        // here, as bind does not send them again.
        return new RecordViewHolder(new BookMasRomItemView(context, sectionInfo, itemStyle, pageId,pageTag, moduleId, recommendSource));
    }


    /**
     * Stores the values without notifying, so they affect views created afterwards.
     */
    public void setTrackingData(SectionInfo info,String sectionTitle, String sectionId, String sectionName, int itemStyle, String pageId,
                                String pageTag,String moduleId,
                                String recommendSource) {
        this.sectionInfo = info;
        this.sectionTitle = sectionTitle;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.itemStyle = itemStyle;
        this.pageId = pageId;
        this.pageTag = pageTag;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
    }

    /**
     * Not static, so each holder can reach its adapter's selectable flag through
     * StoreMasRomAdapter.this.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookMasRomItemView bookView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookMasRomItemView) itemView;
        }

        public void bind(StoreItemInfo info, String sectionTitle, String sectionId,
                         String sectionName, int position, List<StoreItemInfo> books) {
            bookView.bindData(info, sectionTitle, sectionId, sectionName, position, books);
            // The colour is set after bindData using the flag as it stands at bind time.
            bookView.setViewTextColor(StoreMasRomAdapter.isSelectable(StoreMasRomAdapter.this));
        }
    }
}
