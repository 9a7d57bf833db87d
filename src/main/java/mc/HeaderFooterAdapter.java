/*
 * Wraps another RecyclerView adapter and shows header views first, then the wrapped adapter's
 * items, then footer views, all in one position space. Each header or footer gets a random view
 * type from generateViewType, and onCreateViewHolder maps that type back to the stored view inside
 * a PlaceholderViewHolder. All other types, and all binding, go to the wrapped adapter with the
 * header count subtracted. An observer set up in the constructor shifts the wrapped adapter's
 * change notices by the same count. Lifecycle calls are routed by holder type, and headers and
 * footers take the full span in staggered grids.
 */
package mc;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtarex.buenovela.view.shelf.ShelfOperationView;

import java.util.ArrayList;

public final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final RecyclerView.Adapter wrappedAdapter;
    /**
     * Raw lists of ItemInfo entries kept in display order. Code that iterates them casts each list
     * to ArrayList<ItemInfo>.
     */
    public final ArrayList headerItems = new ArrayList();
    public final ArrayList footerItems = new ArrayList();

    /**
     * Holder for header and footer views.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A header or footer view together with its assigned view type.
     */
    public final class ItemInfo {
        public View view;
        /**
         * Type taken from generateViewType; onCreateViewHolder matches on it to hand back this
         * exact view.
         */
        public int viewType;
    }


    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        // Each range notice from the wrapped adapter is shifted by the header count at the time it
        // arrives, so positions match this adapter. For example, with 2 headers, an insert at 0 is
        // reported at 2.
        wrappedAdapter.registerAdapterDataObserver(
            new RecyclerView.AdapterDataObserver() {
                @Override
                public final void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(headerItems.size() + positionStart, itemCount, payload);
                }

                @Override
                public final void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(headerItems.size() + positionStart, itemCount);
                }

                @Override
                public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(headerItems.size() + fromPosition, headerItems.size() + toPosition);
                }

                @Override
                public final void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(headerItems.size() + positionStart, itemCount);
                }
            }
        );
    }

    /**
     * The type is drawn before the new entry is added, so it is checked against all existing
     * items. The whole list is then refreshed.
     */
    public final void addHeader(View view) {
        int viewType = this.generateViewType();
        ItemInfo info = new ItemInfo();
        info.view = view;
        info.viewType = viewType;
        headerItems.add(info);
        this.notifyDataSetChanged();
    }

    /**
     * Views are matched by identity, not by equals.
     */
    public final boolean hasHeader(ShelfOperationView view) {
        for (ItemInfo info : (ArrayList<ItemInfo>) headerItems) {
            if (info.view == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first entry holding this exact view and returns at once, so the loop never keeps
     * iterating a list it has just changed. An absent view does nothing and triggers no refresh.
     */
    public final void removeHeader(ShelfOperationView view) {
        for (ItemInfo info : (ArrayList<ItemInfo>) headerItems) {
            if (info.view == view) {
                headerItems.remove(info);
                this.notifyDataSetChanged();
                return;
            }
        }
    }

    public final void addFooter(View view) {
        int viewType = this.generateViewType();
        ItemInfo info = new ItemInfo();
        info.view = view;
        info.viewType = viewType;
        footerItems.add(info);
        this.notifyDataSetChanged();
    }

    /**
     * Same identity match and immediate return as removeHeader, applied to the footers.
     */
    public final void removeFooter(View view) {
        for (ItemInfo info : (ArrayList<ItemInfo>) footerItems) {
            if (info.view == view) {
                footerItems.remove(info);
                this.notifyDataSetChanged();
                return;
            }
        }
    }

    // Picks a random view type in [100, 1100) that no current item uses.
    public final int generateViewType() {
        int itemCount = this.getItemCount();
        int i;

        while (true) {
            i = (int) (Math.random() * 1000.0D) + 100;
            int j = 0;
            // Checks every position, wrapped items included, through getItemViewType. A clash
            // breaks out early and leaves j below itemCount, which forces a new draw.
            while (j < itemCount) {
                if (i == this.getItemViewType(j)) {
                    break;
                }
                j++;
            }
            if (j >= itemCount) {
                break;
            }
        }
        return i;
    }

    @Override
    public final int getItemCount() {
        // Sum of headers, footers and wrapped items; for example 2 + 1 + 10 gives 13. A null
        // wrapped adapter counts as zero.
        int headerCount = headerItems.size();
        int footerCount = footerItems.size();
        RecyclerView.Adapter adapter = wrappedAdapter;
        int adapterCount;
        if (adapter == null) {
            adapterCount = 0;
        } else {
            adapterCount = adapter.getItemCount();
        }

        return headerCount + footerCount + adapterCount;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isHeader;
        // Positions below the header count are headers, and this check must run before
        // isFooterPosition.
        if (position < headerItems.size()) {
            isHeader = true;
        } else {
            isHeader = false;
        }

        if (isHeader) {
            return ((ItemInfo) headerItems.get(position)).viewType;
        } else if (this.isFooterPosition(position)) {
            // The footer index is the position minus the headers minus the wrapped items. With 2
            // headers and 10 items, position 12 maps to footer 0.
            return ((ItemInfo) footerItems.get((position - headerItems.size()) - this.wrappedAdapter
                .getItemCount())).viewType;
        } else {
            RecyclerView.Adapter adapter = this.wrappedAdapter;
            // Any remaining position is a wrapped item, moved back by the header count.
            return
                adapter.getItemViewType(position - headerItems.size());
        }
    }

    /**
     * True when the position falls within the last footerItems.size() positions; with 13 items and
     * 1 footer, only 12 qualifies. Headers are not excluded here, so callers test the header range
     * first.
     */
    public final boolean isFooterPosition(int position) {
        return (getItemCount() - position) <= footerItems.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }

    }

    /**
     * Headers and footers are already built views and need no binding. Only wrapped positions are
     * forwarded, with the header offset removed.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = this.headerItems.size();
        boolean isHeader = true;
        if (position >= headerCount) {
            isHeader = false;
        }

        if (!isHeader && !this.isFooterPosition(position)) {
            this.wrappedAdapter.onBindViewHolder(holder, position - this.headerItems.size());
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View resultView = null;
        boolean found = false;
        // Headers are searched first, and the found flag skips the footer search after a header
        // match.
        for (ItemInfo info : (ArrayList<ItemInfo>) headerItems) {
            if (info.viewType == viewType) {
                resultView = info.view;
                found = true;
                break;
            }
        }

        if (!found) {
            for (ItemInfo info : (ArrayList<ItemInfo>) footerItems) {
                if (info.viewType == viewType) {
                    resultView = info.view;
                    break;
                }
            }
        }

        // A matched view is wrapped in PlaceholderViewHolder so the lifecycle methods can tell it
        // apart. Any other type is built by the wrapped adapter.
        if (resultView != null) {
            return new PlaceholderViewHolder(resultView);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }

    }

    /**
     * Placeholders get the base adapter's default behaviour; every other holder came from the
     * wrapped adapter, so that adapter decides.
     */
    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return holder instanceof PlaceholderViewHolder ? super.onFailedToRecycleView(holder) : this.wrappedAdapter
            .onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlaceholderViewHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            this.wrappedAdapter.onViewAttachedToWindow(holder);
        }

        // Layout params can be null, and only staggered grid params carry a full-span setting.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                // Uses the layout position with the same header-then-footer test as
                // getItemViewType.
                int layoutPosition = holder.getLayoutPosition();
                int headerCount = this.headerItems.size();
                boolean isHeaderOrFooter = false;
                if (layoutPosition >= headerCount) {
                    if (this.isFooterPosition(layoutPosition)) {
                        isHeaderOrFooter = true;
                    } else {
                        isHeaderOrFooter = false;
                    }
                } else {
                    isHeaderOrFooter = true;
                }

                // Headers and footers span the full width of a staggered grid
                if (isHeaderOrFooter) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                }
            }

        }
    }

    /**
     * Routed by holder type, in the same way as attach.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlaceholderViewHolder) {
            super.onViewDetachedFromWindow(holder);
        } else {
            this.wrappedAdapter.onViewDetachedFromWindow(holder);
        }

    }

    /**
     * Only the wrapped adapter's own holders reach its recycle hook.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlaceholderViewHolder) {
            super.onViewRecycled(holder);
        } else {
            this.wrappedAdapter.onViewRecycled(holder);
        }

    }
}
