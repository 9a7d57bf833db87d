/*
 * Presents a wrapped RecyclerView adapter as an endless list for a DiscreteScrollView. With two or
 * more items it reports Integer.MAX_VALUE positions, starts in the middle of that range and maps
 * each virtual position back to a real index by modulo. Views are created and bound by the wrapped
 * adapter. The layout manager is taken on attach and cleared on detach, and each change in the
 * wrapped data is passed on as a change of this adapter.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements DiscreteScrollLayoutManager.InitialPositionProvider {

    /**
     * Source of the real items; its item count is the modulus used by every position mapping.
     */
    private RecyclerView.Adapter<T> wrappedAdapter;
    /**
     * Set only while attached and null before attach and after detach, which is why
     * scrollToPosition checks it.
     */
    private DiscreteScrollLayoutManager layoutManager;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> wrapped) {
        return new InfiniteScrollAdapter<>(wrapped);
    }

    public InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrappedAdapter = wrapped;
        // Registered once for the adapter's lifetime, so any change in the wrapped data reaches
        // this adapter through WrappedDataObserver.
        wrapped.registerAdapterDataObserver(new WrappedDataObserver());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        // Only a DiscreteScrollView is accepted, because its layout manager is cast to
        // DiscreteScrollLayoutManager below; the wrapped adapter has already been told of the
        // attach before this check.
        if (!(recyclerView instanceof DiscreteScrollView)) {
            String msg = recyclerView.getContext().getString(R.string.dsv_ex_msg_adapter_wrong_recycler);
            throw new RuntimeException(msg);
        }
        layoutManager = (DiscreteScrollLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        layoutManager = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // A position within 100 of either end of the virtual range means scrolling is close to
        // running out. Instead of binding, the view jumps back to the matching position near the
        // middle.
        if (hasMultipleItems(position)) {
            // Example with 3 items: a current real index of 2 gives MAX_VALUE/2 + 2, which maps
            // back to real index 2.
            int indexInRealList = getRealPosition(layoutManager.getCurrentPosition()) + (Integer.MAX_VALUE / 2);//set initial position to middle
            scrollToPosition(indexInRealList);
        } else {
            int realPosition = getRealPosition(position);
            wrappedAdapter.onBindViewHolder(holder, realPosition);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the real item that the virtual position maps to.
        return wrappedAdapter.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // With zero or one item there is nothing to repeat, so positions pass through unchanged.
        return hasMultipleItems() ? Integer.MAX_VALUE : wrappedAdapter.getItemCount();
    }

    /**
     * Treats MAX_VALUE/2 as real index 0. Example with 3 items: MAX_VALUE/2 + 4 gives 4 % 3 = 1,
     * MAX_VALUE/2 - 1 gives delta 1 and returns 3 - 1 = 2, and MAX_VALUE/2 - 3 gives remainder 0
     * and returns 0.
     */
    private int getRealPosition(int listIndex) {
        if (listIndex < Integer.MAX_VALUE / 2) {
            int delta = Integer.MAX_VALUE / 2 - listIndex;
            int reminder = delta % wrappedAdapter.getItemCount();
            // A zero remainder must return 0, because count - 0 would be one past the last real
            // index.
            if (reminder == 0) {
                return 0;
            }
            return wrappedAdapter.getItemCount() - reminder;
        } else {
            int delta = listIndex - (Integer.MAX_VALUE / 2);
            return delta % wrappedAdapter.getItemCount();
        }
    }

    private boolean hasMultipleItems(int position) {
        return hasMultipleItems() && (position <= 100 || position >= Integer.MAX_VALUE - 100);
    }

    private boolean hasMultipleItems() {
        return wrappedAdapter.getItemCount() > 1;
    }

    private void scrollToPosition(int index) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(index);
        }
    }

    @Override
    public int getInitialPosition() {
        // The middle of the virtual range maps to real index 0 and leaves about a billion
        // positions on each side.
        return hasMultipleItems() ? Integer.MAX_VALUE / 2 : 0;
    }

    /**
     * Any structural change resets to the initial position and refreshes everything, because one
     * real item appears at many virtual positions.
     */
    private class WrappedDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            scrollToPosition(getInitialPosition());
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // A changed real item occurs at many virtual positions, so the whole virtual range is
            // marked changed and the given range is ignored.
            InfiniteScrollAdapter.this.notifyItemRangeChanged(0, getItemCount());
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            InfiniteScrollAdapter.this.notifyItemRangeChanged(0, getItemCount(), payload);
        }
    }
}
