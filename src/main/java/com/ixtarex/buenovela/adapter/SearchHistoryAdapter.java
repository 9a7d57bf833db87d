/*
 * Lists saved Search entries, one SearchHistoryItemView per entry. updateSearches replaces the
 * list and clear empties it, and both redraw every row.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.search.SearchHistoryItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

    public List<Search> searches;

    public SearchHistoryAdapter() {
        searches = new ArrayList<>();
    }

    @NonNull
    @Override
    public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(new SearchHistoryItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until the next update.
     */
    public void updateSearches(List<Search> searches) {
        this.searches.clear();
        this.searches.addAll(searches);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, int position) {
        holder.bind(searches.get(position), position);
    }

    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder{

        /**
         * Hides the base class itemView field with the same view, cast to the concrete type.
         */
        public SearchHistoryItemView itemView;

        public Search search;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SearchHistoryItemView) itemView;
        }

        public void bind(Search search, int position) {
            // A null entry is skipped, and the holder keeps its previous search and view content.
            if (search == null) {
                return;
            }
            this.search = search;
            itemView.bind(search, position);
        }
    }

    public interface HistoryItemClickListener {

    }

    public void clear() {
        searches.clear();
        notifyDataSetChanged();
    }
}
