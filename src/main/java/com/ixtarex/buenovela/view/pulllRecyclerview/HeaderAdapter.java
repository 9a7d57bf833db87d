/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them. Positions below the header count map to headers. The last footer-count positions map
 * to footers. The rest are shifted down by the header count and handed to the wrapped adapter. The
 * observer registered in the constructor forwards the wrapped adapter's change notifications with
 * the same shift. Each header or footer carries a view type, and onCreateViewHolder turns that
 * type back into the stored view; the holder callbacks send HeaderViewHolder instances to the base
 * class and every other holder to the wrapped adapter.
 */
package com.ixtarex.buenovela.view.pulllRecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; in that case getItemCount counts no wrapped items, and the attach and detach
     * callbacks skip it.
     */
    public RecyclerView.Adapter wrappedAdapter;

    /**
     * Header entries in display order; the entry at index i is shown at adapter position i.
     */
    public final List<ItemInfo> headers = new ArrayList<>();
    /**
     * Footer entries in display order, placed after every wrapped item.
     */
    public final List<ItemInfo> footers = new ArrayList<>();
    public RecyclerView.AdapterDataObserver dataObserver;

    public HeaderAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        // Turns wrapped positions into positions in this adapter by adding the header count; for
        // example, with two headers a wrapped insertion at 0 is reported at 2.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(getHeaderCount() + positionStart, itemCount);
            }


            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(getHeaderCount() + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(getHeaderCount() + fromPosition, getHeaderCount() + toPosition);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(getHeaderCount() + positionStart, itemCount);
            }

        };
        // Without this registration, changes notified on the wrapped adapter would not reach the
        // RecyclerView showing this adapter.
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }


    /**
     * Pairs a header or footer view with the view type reported for its position; findViewByType
     * and onCreateViewHolder match on that type.
     */
    public class ItemInfo {
        public View view;
        public int viewType;
    }


    /**
     * 判断item是否使用瀑布流布局的LayoutParams
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        // True only when the item view already carries StaggeredGridLayoutManager parameters,
        // which is the type setFullSpanIfNeeded casts to.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        return (null != params && params instanceof StaggeredGridLayoutManager.LayoutParams);
    }


    /**
     * 在瀑布流布局中设置 header、footer铺满全屏
     */

    private void setFullSpanIfNeeded(RecyclerView.ViewHolder holder, int position) {

        if (isHeaderPosition(position) || isFooterPosition(position)) {

            // The cast relies on the caller having checked isStaggeredItem first; full span makes
            // a header or footer stretch across every column.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

            params.setFullSpan(true);

        }

    }


    /**
     * 是否是header
     */

    public boolean isHeaderPosition(int position) {

        return position < getHeaderCount();

    }


    /**
     * 是否是footer
     */

    public boolean isFooterPosition(int position) {

        // Counts from the end: with 1 header, 5 wrapped items and 2 footers there are 8 items, so
        // position 6 gives 8 - 6 = 2 <= 2 and is a footer, while position 5 gives 3 and is not.
        return (getItemCount() - position) <= getFooterCount();

    }


    public int getHeaderCount() {

        return headers.size();

    }


    public int getFooterCount() {

        return footers.size();

    }

    public boolean removeHeader(View view) {

        // Matches by view identity and removes only the first matching entry; returning right
        // after the remove means the for-each iterator is never advanced over the changed list.
        for (ItemInfo info : headers) {

            if (info.view == view) {

                headers.remove(info);

                notifyDataSetChanged();

                return true;

            }

        }

        return false;

    }




    public boolean hasHeader(View view) {

        for (ItemInfo info : headers) {

            if (info.view == view) {

                return true;

            }

        }

        return false;

    }

    /**
     * Same identity match and early return as removeHeader, applied to the footer list.
     */
    public boolean removeFooter(View view) {

        for (ItemInfo info : footers) {

            if (info.view == view) {

                footers.remove(info);

                notifyDataSetChanged();

                return true;

            }

        }

        return false;

    }
    /**
     * Headers are searched before footers and the first match wins, so a type shared by two
     * entries resolves to the earlier one.
     */
    public final View findViewByType(int viewType) {

        for (ItemInfo info : headers) {

            if (info.viewType == viewType) {

                return info.view;

            }

        }


        for (ItemInfo info : footers) {

            if (info.viewType == viewType) {

                return info.view;

            }

        }

        return null;

    }
    @Override
    public int getItemCount() {

        return headers.size() + footers.size() + (null == wrappedAdapter ? 0 : wrappedAdapter.getItemCount());

    }


    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {

            // A header's position is also its index in headers.
            return headers.get(position).viewType;

        } else if (isFooterPosition(position)) {

            // The footer index is what remains after headers and wrapped items: position 6 with 1
            // header and 5 wrapped items gives footer 0.
            return footers.get(position - headers.size() - wrappedAdapter.getItemCount()).viewType;

        } else {

            position -= getHeaderCount();

            return wrappedAdapter.getItemViewType(position);

        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        if (null != wrappedAdapter) {

            wrappedAdapter.onAttachedToRecyclerView(recyclerView);

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and footer views are shown as given and never bound; only wrapped positions are
        // shifted and delegated.
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {

            position -= getHeaderCount();

            wrappedAdapter.onBindViewHolder(holder, position);

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer types are checked before the wrapped adapter is asked, so a wrapped
        // item type equal to one of them would receive the header or footer view.
        View view = findViewByType(viewType);

        if (null != view) {

            return new HeaderViewHolder(view);

        } else {

            return wrappedAdapter.onCreateViewHolder(parent, viewType);

        }

    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        if (null != wrappedAdapter) {

            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);

        }

    }


    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {

        if (holder instanceof HeaderViewHolder) {

            return super.onFailedToRecycleView(holder);

        } else {

            return wrappedAdapter.onFailedToRecycleView(holder);

        }

    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        if (holder instanceof HeaderViewHolder) {

            super.onViewAttachedToWindow(holder);

        } else {

            wrappedAdapter.onViewAttachedToWindow(holder);

        }


        if (isStaggeredItem(holder)) {

            // The layout position at attach time decides whether this holder sits at a header or
            // footer position.
            setFullSpanIfNeeded(holder, holder.getLayoutPosition());

        }

    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        if (holder instanceof HeaderViewHolder) {

            super.onViewDetachedFromWindow(holder);

        } else {

            wrappedAdapter.onViewDetachedFromWindow(holder);

        }

    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        if (holder instanceof HeaderViewHolder) {

            super.onViewRecycled(holder);

        } else {

            wrappedAdapter.onViewRecycled(holder);

        }

    }

    // 生成viewType
    public final int generateUniqueViewType() {

        // Draws a candidate from 100 to 1099, since (int)(random * 1000) is 0..999 plus 100, and
        // restarts at the out label whenever a current position already reports that type; with no
        // items, the first draw is returned at once.
        int start = 100;
        int end = 1000;
        int count = getItemCount();
        out:
        while (true) {
            int type = (int) (Math.random() * end) + start;
            for (int i = 0; i < count; i++) {
                if (type == getItemViewType(i)) {
                    continue out;
                }
            }
            return type;
        }

    }


    /**
     * 按指定viewType添加header
     */
    public final void addHeader(View view, int viewType) {

        ItemInfo info = new ItemInfo();

        info.view = view;

        info.viewType = viewType;

        headers.add(info);

        // A full data-set change is reported because the new header shifts every later position.
        notifyDataSetChanged();

    }
    /**
     * 添加头部view
     *
     * @param view 待添加view
     */
    public void addHeaderView(View view) {

        // The type is generated before the header is added, so the uniqueness check covers only
        // the existing items.
        addHeader(view, generateUniqueViewType());

    }

    /** The name the shelf screen uses for addHeaderView. */
    public void addHeader(View view) {
        // Goes through addHeaderView, so this header also receives a generated view type.
        addHeaderView(view);
    }

    /**
     * 按指定viewType添加footer
     */
    public final void addFooter(View view, int viewType) {

        ItemInfo info = new ItemInfo();

        info.view = view;

        info.viewType = viewType;

        footers.add(info);

        // Reported as a full change, in the same way as adding a header.
        notifyDataSetChanged();

    }


    /**
     * 添加页脚
     *
     * @param view 待添加view
     */
    public void addFooterView(View view) {

        addFooter(view, generateUniqueViewType());

    }


    /**
     * The holder callbacks test for this class with instanceof to decide whether to delegate to
     * the wrapped adapter.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
