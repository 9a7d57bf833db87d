/*
 * Binds a list of ZaldeDexItemInfo entries into rank item views and styles each row by where it
 * sits relative to selectedPosition. The selected row gets white backgrounds and the alternate
 * font, the rows just before and after it get their own root backgrounds, and every other row is
 * reset to the plain look. Only the last row shows the bottom view, and its background depends on
 * whether that row is selected. The items, activity and selectedPosition fields must be set before
 * the list binds, since getItemCount and onBindViewHolder read them directly.
 */
package app.ranking;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.ZaldeDexListLeftRankItemView;

import io.privonor.R;

import java.util.ArrayList;

import app.dialog.RankClickListener;

import app.util4.TextStyler;

import app.callback.RankListCallback;

public final class RankListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element is cast to ZaldeDexItemInfo when bound, so any other type throws
     * ClassCastException. A null element is allowed and only skips setting the name.
     */
    public ArrayList items;
    public SyveTraRankListActivity activity;
    /**
     * This is read only in onBindViewHolder, so rows that are already bound keep their old styling
     * until they are rebound after this changes.
     */
    public int selectedPosition;
    public RankListCallback callback;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one holder type, built on the activity as its context.
        return new RankItemHolder(new ZaldeDexListLeftRankItemView(this.activity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 5 items only position 4 counts as last; an empty list never reaches this method.
        boolean isLastItem = position == this.items.size() - 1;
        RankItemHolder rankItemHolder = (RankItemHolder) holder;
        ZaldeDexItemInfo zaldeDexItemInfo = (ZaldeDexItemInfo) this.items.get(position);
        int selected = this.selectedPosition;
        // The click listener is built with this holder, so storing the index here lets it see the
        // row the holder currently shows; recycling overwrites it.
        rankItemHolder.position = position;
        ZaldeDexListLeftRankItemView zaldeDexListLeftRankItemView = rankItemHolder.itemView;
        // The bottom view is hidden again on every non-last row so that a recycled holder that was
        // once last does not keep showing it.
        if (isLastItem) {
            zaldeDexListLeftRankItemView.binding.bottomView.setVisibility(View.VISIBLE);
            if (position == selected) {
                zaldeDexListLeftRankItemView.binding.bottomView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131232377));
            } else {
                zaldeDexListLeftRankItemView.binding.bottomView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131099956));
            }
        } else {
            zaldeDexListLeftRankItemView.binding.bottomView.setVisibility(View.GONE);
        }
        // Items directly above and below the selected one get rounded backgrounds
        if (position == selected) {
            zaldeDexListLeftRankItemView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), R.color.white));
            zaldeDexListLeftRankItemView.binding.llRootView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), R.color.white));
            zaldeDexListLeftRankItemView.binding.rankName.setTextColor(ContextCompat.getColor(zaldeDexListLeftRankItemView.getContext(), 2131099876));
            TextStyler.setFontAlt(zaldeDexListLeftRankItemView.binding.rankName);
        } else {
            if (position == selected + 1) {
                zaldeDexListLeftRankItemView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), R.color.white));
                zaldeDexListLeftRankItemView.binding.llRootView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131232377));
            } else if (position == selected - 1) {
                zaldeDexListLeftRankItemView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), R.color.white));
                zaldeDexListLeftRankItemView.binding.llRootView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131232378));
            } else {
                // Both backgrounds are set explicitly here because a recycled holder may still
                // carry the selected or neighbour backgrounds.
                zaldeDexListLeftRankItemView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131099956));
                zaldeDexListLeftRankItemView.binding.llRootView.setBackground(ContextCompat.getDrawable(zaldeDexListLeftRankItemView.getContext(), 2131099956));
            }
            // Every unselected row resets its text colour and font, which undoes the selected
            // styling on a holder that last showed the selected row.
            zaldeDexListLeftRankItemView.binding.rankName.setTextColor(ContextCompat.getColor(zaldeDexListLeftRankItemView.getContext(), 2131099787));
            TextStyler.setFontOnly(zaldeDexListLeftRankItemView.binding.rankName);
        }
        // A null entry leaves whatever name a recycled view already showed.
        if (zaldeDexItemInfo != null) {
            zaldeDexListLeftRankItemView.binding.rankName.setText(zaldeDexItemInfo.getName());
        }
    }

    /**
     * This is an inner class, so each holder keeps a typed reference to its item view for binding.
     */
    public final class RankItemHolder extends RecyclerView.ViewHolder {
        public int position;
        public final ZaldeDexListLeftRankItemView itemView;

        public RankItemHolder(ZaldeDexListLeftRankItemView zaldeDexListLeftRankItemView) {
            super(zaldeDexListLeftRankItemView);
            this.itemView = zaldeDexListLeftRankItemView;
            // The listener is attached once when the holder is created, not on every bind; it
            // reads the holder's position when it needs the current row.
            zaldeDexListLeftRankItemView.setOnClickListener(new RankClickListener(this, 1));
        }
    }
}
