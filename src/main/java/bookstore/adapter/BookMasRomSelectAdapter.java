/*
 * Shows StoreItemInfo entries as BookMasRomSelectItemView cells whose highlight follows
 * selectedIndex. setItems replaces the list and redraws it. Each bind sets the cell's back-show
 * value from selectedIndex, loads a rounded cover and attaches a new click listener built from the
 * holder and the item. OnSelectListener is the callback a caller registers through
 * setSelectListener.
 */
package bookstore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookMasRomSelectItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;

/**
 * Selection list of StoreItemInfo entries. selectedIndex, handed to each item view's setBackShow,
 * picks the highlighted cell.
 */
public final class BookMasRomSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first cell is highlighted until the selection moves.
     */
    public int selectedIndex = 0;
    public final ArrayList items;
    public final Context context;
    public OnSelectListener selectListener;

    public BookMasRomSelectAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and then adds, so the list is replaced rather than extended; selectedIndex is left as
     * it was.
     */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookMasRomSelectAdapter.ItemViewHolder itemViewHolder = (BookMasRomSelectAdapter.ItemViewHolder) holder;
        StoreItemInfo itemInfo = (StoreItemInfo) items.get(position);
        BookMasRomSelectItemView itemView = itemViewHolder.itemView;
        itemView.setBackShow(selectedIndex);
        itemView.position = position;
        // An empty cover skips the image load. The 2.5 dp radius is cut to an int by the cast, so
        // 7.5 px becomes 7.
        if (!TextUtils.isEmpty(itemInfo.getCover())) {
            float radius = ScreenUtils.dp2px(2.5F, itemView.context);
            ImageLoader2.with(itemView.getContext()).loadRoundedImage(itemInfo.getCover(), itemView.binding.bookBigCover, (int) radius, 2131230983);
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Only the cell whose position equals the view's
        // backShow shows the selection background.
        if (itemView.backShow == position) {
            itemView.binding.imgSelectBg.setVisibility(0);
        } else {
            itemView.binding.imgSelectBg.setVisibility(8);
        }
        // A new listener on every bind carries the item now in this cell, not the item from an
        // earlier use of the recycled view.
        itemView.setItemClickListener(new BookMasRomSelectListener(itemViewHolder, itemInfo));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookMasRomSelectItemView view = new BookMasRomSelectItemView(context, 0);
        view.initView();
        // A new cell starts with backShow 0 until its first bind sets it from selectedIndex.
        view.backShow = 0;
        view.context = context;
        return new ItemViewHolder(view);
    }

    /**
     * The class is not static, so each holder keeps a reference to its adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final BookMasRomSelectItemView itemView;

        public ItemViewHolder(BookMasRomSelectItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /** Told the item and its position when a cell is tapped, before the selection moves. */
    public interface OnSelectListener {
        void onSelectInfo(StoreItemInfo itemInfo, int position);
    }
}
