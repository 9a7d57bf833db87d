/*
 * Shows GraphDateResponseItemBean entries as BookPromotionItemView rows, and each item view does
 * its own rendering through setData.
 */
package app.writer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.writer.GraphDateResponseItemBean;
import com.ixtarex.buenovela.ui.writer.view.BookPromotionItemView;

import java.util.ArrayList;

public final class BookPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList items;

    @Override
    public final int getItemCount() {
        // items must be assigned before the RecyclerView queries it; this adapter has no method
        // that fills the list.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionHolder = (PromotionViewHolder) holder;
        GraphDateResponseItemBean itemBean = (GraphDateResponseItemBean) items.get(position);
        // The bean is passed on unchanged, including a null entry; setData decides how to handle
        // it.
        promotionHolder.promotionItemView.setData(itemBean);
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookPromotionItemView itemView = new BookPromotionItemView(parent.getContext());
        PromotionViewHolder promotionViewHolder = new PromotionViewHolder(itemView);
        // The view is stored on the holder after construction because onBindViewHolder reads this
        // field instead of itemView.
        promotionViewHolder.promotionItemView = itemView;
        return promotionViewHolder;
    }

    public final class PromotionViewHolder extends RecyclerView.ViewHolder {

        public PromotionViewHolder(View itemView) {
            super(itemView);
        }

        public BookPromotionItemView promotionItemView;
    }
}
