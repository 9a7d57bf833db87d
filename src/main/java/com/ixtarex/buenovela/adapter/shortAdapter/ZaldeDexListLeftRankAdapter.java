/*
 * Shows ZaldeDexItemInfo entries with one selected value, selectedRank, which every row receives
 * along with its position and a last-row flag. A click on a row reports that row's position to the
 * onItemClickListener and to the imported auto-track helper. The adapter never changes
 * selectedRank on a click, so the caller must call setSelectedRank to move the selection.
 */
package com.ixtarex.buenovela.adapter.shortAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.view.ZaldeDexListLeftRankItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ZaldeDexListLeftRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int selectedRank;
    public List<ZaldeDexItemInfo> items = new ArrayList<>();

    public onItemClickListener listener;

    /**
     * Redraws all rows so each one rebinds with the new selected value.
     */
    public void setSelectedRank(int rank) {
        this.selectedRank = rank;
        this.notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int rank);
    }

    public ZaldeDexListLeftRankAdapter(Context context) {

        this.context = context;
    }

    //刷新列表数据
    public void setItems(List<ZaldeDexItemInfo> items, boolean isClear, int selectedRank) {
        if (isClear) {
            this.items.clear();
        }
        // Stored before the redraw so the rows bind with the new selection; it is not checked
        // against the list size.
        this.selectedRank = selectedRank;
        this.items.addAll(items);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean lastItem = false;
        // Marks only the final row of the current list, for example position 4 of 5 items.
        if (position == (getItemCount() - 1)) {
            lastItem = true;
        }
        ZaldeDexListLeftRankViewHolder viewHolder = (ZaldeDexListLeftRankViewHolder) holder;
        viewHolder.bind(this.items.get(position), position, this.selectedRank, lastItem);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZaldeDexListLeftRankViewHolder(new ZaldeDexListLeftRankItemView(context));
    }

    public class ZaldeDexListLeftRankViewHolder extends RecyclerView.ViewHolder {

        public ZaldeDexListLeftRankItemView rankItemView;
        /**
         * Updated on every bind and read by the click handler, so a recycled row reports the
         * position it currently shows.
         */
        public int position;

        public ZaldeDexListLeftRankViewHolder(View itemView) {
            super(itemView);
            rankItemView = (ZaldeDexListLeftRankItemView) itemView;
            // The click listener is installed once per holder at creation, not on each bind, and
            // reads position only when the click happens.
            setupClickListener();
        }

        @SensorsDataInstrumented
        private void onItemClicked(@NonNull View view) {
            if (listener != null) {
                listener.onItemClick(position);
            }
            // Runs after the listener, so the click is tracked whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void setupClickListener() {
            rankItemView.setOnClickListener(v -> onItemClicked(v));
        }

        public void bind(ZaldeDexItemInfo info, int position, int selectedRank, boolean lastItem) {
            this.position = position;
            rankItemView.bindData(info, position, selectedRank, lastItem);

        }
    }
}
