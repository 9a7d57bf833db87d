/*
 * Shows a horizontal set of selectable book items and keeps one of them marked as selected.
 * Callers set page parameters and then feed items through submitItems. Each bind passes the shared
 * selectedIndex to the row view. A click in any row moves selectedIndex to that row, tells the
 * optional listener, and redraws every row so only the new one shows as selected.
 */
package com.ixtarex.buenovela.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookMasRomSelectItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreMasRomSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Index of the highlighted row. It is shared by all holders and starts at 0, so the first item
     * is marked until a click or setSelectedIndex changes it.
     */
    public int selectedIndex = 0;
    public List<StoreItemInfo> items;
    public String moduleName;
    public String sourceTag;
    public String pageKey;
    public MasRomAdapterItemListener itemListener;
    public int viewStyle;
    public String sessionId;
    public String recommendSource;
    public String experimentId;

    public StoreMasRomSelectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Redraws the whole list because the old and the new selected rows both have to change their
     * background.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * These values are read when views are created, so they must be set before the list first lays
     * out; views that already exist keep the values they were built with.
     */
    public void setPageParams(String moduleName, String sourceTag, String pageKey,int viewStyle, String sessionId,String recommendSource,String experimentId) {
        this.moduleName = moduleName;
        this.sourceTag = sourceTag;
        this.pageKey = pageKey;
        this.viewStyle = viewStyle;
        this.sessionId = sessionId;
        this.recommendSource = recommendSource;
        this.experimentId = experimentId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A refresh replaces the list, and any other call appends a page. For example, 10 items plus a
     * non-refresh page of 5 gives 15 rows; passing null makes ArrayList.addAll throw.
     */
    public void submitItems(List<StoreItemInfo> infos, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }

        items.addAll(infos);
        notifyDataSetChanged();
    }

    public void setItemListener(MasRomAdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder myHolder = (RecordViewHolder) holder;
        myHolder.bind(items.get(position), moduleName, sourceTag, pageKey, position,items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookMasRomSelectItemView bookView = new BookMasRomSelectItemView(context, viewStyle,sessionId,recommendSource,experimentId);
        return new RecordViewHolder(bookView);
    }

    /**
     * The class is not static so that bind can read and change the adapter's selectedIndex and
     * call notifyDataSetChanged.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookMasRomSelectItemView bookView;
        public int position;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (BookMasRomSelectItemView) itemView;
        }

        public void bind(StoreItemInfo itemInfo, String moduleName, String sourceTag, String pageKey, int position, List<StoreItemInfo> mDatas) {
            // The selection state has to be set on each bind, because a recycled view may still
            // show the state from its last row.
            bookView.setBackShow(selectedIndex);
            bookView.bindData(itemInfo, moduleName, sourceTag, pageKey, position,mDatas);
            this.position = position;
            bookView.setItemClickListener(new BookMasRomSelectItemView.MasRomSelectItemListener() {
                @Override
                public void onItemClick(int position) {
                    if (itemListener != null) {
                        itemListener.onItemClick(itemInfo, position);
                    }
                    // The listener is called before the selection moves. The full redraw then
                    // makes every row compare itself against the new index.
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

    }

    public interface MasRomAdapterItemListener {
        void onItemClick(StoreItemInfo itemInfo, int position);
    }
}
