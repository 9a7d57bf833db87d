/*
 * Drives the left-hand list of rank types. Each row shows a title, and the row whose index equals
 * selectedPosition is drawn in an accent colour and a bold font. The adapter has no constructor,
 * so items and context must be assigned before the first layout. Each holder records its bound
 * index and owns a click listener that receives the holder.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.RankTypesModel;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.ixtarex.buenovela.view.RankListLeftRankItemView;

import java.util.ArrayList;

import app.rank.listener.RankFragmentHolder;
import app.util4.TextStyler;

public final class RankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public Context context;
    public RankFragmentHolder clickListener;
    /**
     * The highlight is decided only while binding. After changing this value, the rows must be
     * rebound before the new highlight appears.
     */
    public int selectedPosition;
    @RankNativeFragment.RankFrom
    public int rankFrom;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new RankListLeftRankItemView(context));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        getItemCount();
        ViewHolder viewHolder = (ViewHolder) holder;
        RankTypesModel mBean = (RankTypesModel) items.get(position);
        // The index is kept on the holder so that its click listener can tell which rank type was
        // tapped.
        viewHolder.boundPosition = position;
        RankListLeftRankItemView view = viewHolder.view;
        if (mBean != null) {
            view.binding.genresName.setText(mBean.getTitle());
        }
        // The selected row's accent colour depends on rankFrom, with the value 2 using a different
        // colour. Every other row gets the plain colour and the regular font, which also clears
        // the styling a recycled view may still carry.
        if (position == selectedPosition) {
            if (rankFrom == 2) {
                view.binding.genresName.setTextColor(ContextCompat.getColor(view.getContext(), 2131099876));
            } else {
                view.binding.genresName.setTextColor(ContextCompat.getColor(view.getContext(), 2131100679));
            }
            TextStyler.setFontBoldAlt(view.binding.genresName);
        } else {
            view.binding.genresName.setTextColor(ContextCompat.getColor(view.getContext(), 2131099831));
            TextStyler.setFontOnly(view.binding.genresName);
        }

    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final RankListLeftRankItemView view;
        public final RankLeftAdapter rankLeftAdapter;

        public ViewHolder(RankListLeftRankItemView view) {
            super(view);
            this.view = view;
            this.rankLeftAdapter = RankLeftAdapter.this;
            // The listener is attached once, when the holder is created. It reads the holder's
            // fields at click time rather than capturing a record.
            view.setOnClickListener(new RankTypeClickListener(this));
        }

        public int boundPosition;
    }
}
