/*
 * Shows search suggestions for a keyword, where each AssociativeInfo supplies its own view type.
 * Only AssociativeInfo.BOOK entries get a SearchAssociativeItemView and are bound, with the
 * keyword and position. Any other type gets a blank placeholder View that is never bound.
 * updateItems always replaces the whole list.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.view.search.SearchAssociativeItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchAssociativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AssociativeInfo> items;
    public String keyword;

    public SearchAssociativeAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each item, so the list can mix book rows with other rows.
        return items.get(position).getViewType();
    }

    public void updateItems(List<AssociativeInfo> list, String keyword) {
        // The keyword is stored before notifyDataSetChanged, so every rebound row gets the new
        // keyword together with the new items.
        this.keyword = keyword;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AssociativeInfo.BOOK) {
            AssociativeViewHolder associativeViewHolder = (AssociativeViewHolder) holder;
            associativeViewHolder.bind(items.get(position), keyword, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AssociativeInfo.BOOK) {
            return new AssociativeViewHolder(new SearchAssociativeItemView(parent.getContext()));
        }
        // ViewHolder is abstract, hence the empty anonymous subclass; it wraps a plain View with
        // no content.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    public class AssociativeViewHolder extends RecyclerView.ViewHolder{

        /**
         * Hides the base class itemView field; both refer to the same view, and this one is cast
         * to the concrete type.
         */
        public SearchAssociativeItemView itemView;

        public AssociativeInfo associativeInfo;

        public AssociativeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SearchAssociativeItemView) itemView;
        }

        public void bind(AssociativeInfo associativeInfo, String keyword, int position) {
            // A null entry is skipped, and the holder keeps whatever it held and showed before.
            if (associativeInfo == null) {
                return;
            }
            this.associativeInfo = associativeInfo;
            itemView.bind(associativeInfo, keyword, position);
        }
    }

    public interface ItemClickListener {

    }
}
