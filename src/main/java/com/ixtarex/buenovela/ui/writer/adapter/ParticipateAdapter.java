/*
 * Shows a list of strings as ParticipateItemView rows with a single selected row. The item view
 * reports a selection through its listener; the adapter stores that position in selectedPosition
 * and redraws every row, so only the row whose position matches shows as selected. items has no
 * initializer or setter here, so it must be assigned before the RecyclerView asks for the item
 * count.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.ui.writer.view.ParticipateItemView;

import java.util.List;

public class ParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items;
    /**
     * Defaults to 0, so the first row shows as selected until another one is picked.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ParticipateAdapter.ShelfGridViewHolder) holder).bindData(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ParticipateItemView booksTypeItemView = new ParticipateItemView(parent.getContext());
        return new ParticipateAdapter.ShelfGridViewHolder(booksTypeItemView);
    }


    /**
     * Inner rather than static, so bindData can read selectedPosition and call the adapter's
     * notifyDataSetChanged.
     */
    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public ParticipateItemView participateItemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof ParticipateItemView) {
                participateItemView = (ParticipateItemView) itemView;
            }
        }

        public void bindData(String item, int position) {
            // A null item leaves the row's selection state and listener as they were from its
            // previous binding.
            if (item != null) {
                if (selectedPosition == position) {
                    participateItemView.setSelectItem(true);
                } else {
                    participateItemView.setSelectItem(false);
                }
                // Each bind sets a new listener, which replaces the one from the row's previous
                // binding.
                participateItemView.setOnParticipateItemViewListener(new ParticipateItemView.OnParticipateItemViewListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onItemSelected(boolean isGot, int position) {
                        // Uses the position the item view reports, not the holder's current
                        // adapter position.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

}
