/*
 * Shows bulk-unlock choices in a RecyclerView, with each row a BulkOrderItemView built in code.
 * The public items list is the only data source. onBindViewHolder copies a model's chapter count,
 * coin price and selected flag onto its view, and each holder attaches a BulkSelectListener to its
 * view when it is created. getSelectedItem scans the same list for the first model whose isSelect
 * is true, so callers read the choice from the models, not the views.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.ixtarex.buenovela.ui.order.BulkOrderActivity;
import com.ixtarex.buenovela.view.BulkOrderItemView;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.TextStyler;

public final class BulkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount, onBindViewHolder and getSelectedItem; callers fill and change it
     * directly and must notify the adapter afterwards.
     */
    public final ArrayList<BulkOrderItemModel> items = new ArrayList<>();
    public BulkOrderActivity.SelectCallback listener;
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        BulkOrderItemModel item = items.get(position);
        // Stored before the null check, so a null entry leaves holder.item null rather than
        // keeping the previous row's model.
        orderHolder.item = item;
        if (item!=null) {
            int chapterCount = item.chapterCount;
            int coins = item.coins;
            boolean isSelect = item.isSelect;
            boolean all = item.all;
            BulkOrderItemView view = orderHolder.orderView;
            // A model flagged all shows the whole-book text; otherwise the chapter count fills the
            // unlock_episodes format, so a count of 10 puts 10 in that string's placeholder.
            if (all) {
                String string = view.getContext().getString(R.string.second_reader_order_all);
                TextStyler.setTextIfNotEmpty(view.binding.tvEpisodes, string);
            } else {
                String format = String.format(view.getContext().getString(R.string.unlock_episodes), chapterCount);
                TextStyler.setTextIfNotEmpty(view.binding.tvEpisodes, format);
            }
            String format2 = "" + coins;
            TextStyler.setTextIfNotEmpty(view.binding.tvCoinsNumb, format2);

            // GONE is set explicitly because holders are reused, and a recycled row could
            // otherwise keep the previous row's selection mark.
            view.binding.reSelect.setVisibility(isSelect?View.VISIBLE:View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BulkOrderItemView orderView = new BulkOrderItemView(parent.getContext());
        return new OrderViewHolder(orderView);
    }
    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public final BulkOrderItemView orderView;
        public BulkOrderItemModel item;
        public final BulkOrderAdapter adapter;
        public OrderViewHolder(BulkOrderItemView itemView) {
            super(itemView);
            this.orderView = itemView;
            this.adapter = BulkOrderAdapter.this;
            itemView.setOnClickListener(new BulkSelectListener(this));
        }
    }
    /**
     * Returns the first selected model in list order, or null when the list is empty or nothing is
     * selected; if several are selected, only the earliest counts.
     */
    public final BulkOrderItemModel getSelectedItem() {
        ArrayList<BulkOrderItemModel> items = this.items;
        if (!ListUtils.isEmpty(items)) {
            for (BulkOrderItemModel item : items) {
                if (item.isSelect) {
                    return item;
                }

            }
        }
        return null;
    }
}
