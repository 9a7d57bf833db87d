/*
 * Delegates view creation, binding, ids, view types, counts and the holder lifecycle to the inner
 * adapter, adding only an alpha fade on bind. lastPosition is a high-water mark: binding a
 * position above it fades that row in and raises the mark, so scrolling back up shows rows already
 * seen at full alpha. A full data change resets the mark so every row fades again, while range
 * notices keep it.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the rows of another adapter (CommentsListActivity's comment list) and fades each row in the
 * first time it is shown. The wrapped adapter keeps its data; its change notices are passed on.
 */
public class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Length of each row's fade, in milliseconds.
     */
    private static final long DURATION = 300L;

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /** The last position that was faded in; rows up to it are shown as they are. */
    public int lastPosition = -1;

    @SuppressWarnings("unchecked")
    public AnimationAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Without this observer the outer list would never hear of changes to the inner adapter's
        // data and would keep showing stale rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Reset so the reloaded rows fade in again from the top.
                lastPosition = -1;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are passed on one row at a time: a move of 3 rows from 2 to 5 is sent as 2
                // to 5, 3 to 6 and 4 to 7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        // Stops a fade still running on a reused view, so an older animation cannot overwrite the
        // alpha set below.
        view.animate().cancel();
        // With lastPosition 4, binding position 5 fades the row and raises the mark to 5; binding
        // position 3 later shows it at once.
        if (position > lastPosition) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION).start();
            lastPosition = position;
        } else {
            view.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled view gets full alpha back before the inner adapter sees it, so no half-faded
        // state carries over to its next use.
        holder.itemView.animate().cancel();
        holder.itemView.setAlpha(1f);
        adapter.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }
}
