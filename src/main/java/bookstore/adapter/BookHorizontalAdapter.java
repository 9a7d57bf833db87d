/*
 * Runs an endless horizontal carousel of book covers. `setItems` replaces the list. While the list
 * is non-empty, `getItemCount` reports `Integer.MAX_VALUE` so scrolling never reaches an end, and
 * `onBindViewHolder` wraps each position back onto the list. Every bound cell gets the shared
 * `desComponent` as its click listener. Each cover gets one label, chosen in order: free book,
 * then promotion, then membership.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookHorizontalItemView;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;

import java.util.ArrayList;
import java.util.List;

import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;

public final class BookHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * A single component receives clicks from every cell, whatever the position.
     */
    public final BookHorizontalDesComponent desComponent;
    public final ArrayList<StoreItemInfo> items;

    public static final class BookHorizontalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by `onCreateViewHolder` after construction; null before that.
         */
        public BookHorizontalItemView itemView;

        public BookHorizontalViewHolder(View view) {
            super(view);
        }
    }

    public BookHorizontalAdapter(Context context, BookHorizontalDesComponent bookHorizontalDesComponent) {
        this.context = context;
        this.desComponent = bookHorizontalDesComponent;
        this.items = new ArrayList<>();
    }

    // Endless list: positions wrap around the items in onBindViewHolder
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Replacing the list with an empty one drops the count to 0, which also keeps
     * `onBindViewHolder` from dividing by zero.
     */
    public final void setItems(List<StoreItemInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BookHorizontalViewHolder bookHorizontalViewHolder = (BookHorizontalViewHolder) viewHolder;
        ArrayList<StoreItemInfo> items = this.items;
        // The modulo maps an unbounded position onto the list. With 4 items, position 9 shows item
        // 1. An empty list would make this divide by zero, so getItemCount reports no positions
        // while the list is empty.
        StoreItemInfo storeItemInfo = items.get(i % items.size());
        BookHorizontalItemView bookHorizontalItemView = bookHorizontalViewHolder.itemView;
        // Set on every bind so a recycled cell always points at this adapter's component.
        bookHorizontalItemView.setClickListener(this.desComponent);
        // Stores the raw, unwrapped position, which can be far larger than the list size. The item
        // shown is at `i % size`.
        bookHorizontalItemView.position = i;
        if (storeItemInfo != null) {
            ImageLoader2.getLoader(bookHorizontalItemView.getContext()).loadLargeImage(bookHorizontalItemView.binding.bookViewCover, storeItemInfo.getCover());
            PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
            int reductionRatio = 0;
            int promotionType = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            // A free book takes priority over any promotion. Otherwise a promotion type above 0
            // shows, for a ratio of 25, "25% OFF". Otherwise a member-eligible book gets label
            // type 100, and anything else gets type 0 with empty text.
            if (storeItemInfo.getFreeBook() == 1) {
                bookHorizontalItemView.binding.bookViewCover.setPromotionLabel(1, TextFormatUtils.getStringSafe(bookHorizontalItemView.context, 2131952933));
            } else if (promotionType > 0) {
                String str = " OFF";
                bookHorizontalItemView.binding.bookViewCover.setPromotionLabel(promotionType, reductionRatio + "%" + str);
            } else {
                if (MemberManager.getInstance().canShowShortMember(storeItemInfo.getMember())) {
                    bookHorizontalItemView.binding.bookViewCover.setPromotionLabel(100, "");
                } else {
                    bookHorizontalItemView.binding.bookViewCover.setPromotionLabel(0, "");
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cell is built from the adapter context without using `viewGroup`, and the holder's
        // typed field is set after construction.
        BookHorizontalItemView bookHorizontalItemView = new BookHorizontalItemView(this.context);
        BookHorizontalViewHolder bookHorizontalViewHolder = new BookHorizontalViewHolder(bookHorizontalItemView);
        bookHorizontalViewHolder.itemView = bookHorizontalItemView;
        return bookHorizontalViewHolder;
    }
}
