/*
 * Refreshes the sticky header layout through StickyHeaderLayout.Buenovela whenever the adapter
 * reports a change, insertion or removal. Positions and counts are ignored, so each notification
 * makes exactly one refresh.
 */
package p8;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

public final class StickyDataObserver extends RecyclerView.AdapterDataObserver {
    public final StickyHeaderLayout layout;

    public StickyDataObserver(StickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        StickyHeaderLayout.Buenovela(this.layout);
    }

    /**
     * The base class forwards the payload form of this callback here, so payload updates refresh
     * too. Moves are not overridden and keep the base no-op.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        StickyHeaderLayout.Buenovela(this.layout);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        StickyHeaderLayout.Buenovela(this.layout);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        StickyHeaderLayout.Buenovela(this.layout);
    }
}
