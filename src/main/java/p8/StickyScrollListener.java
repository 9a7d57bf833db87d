/*
 * On every scroll event, calls p(false) on the layout while its w flag is set; otherwise the
 * scroll does nothing.
 */
package p8;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

public final class StickyScrollListener extends RecyclerView.OnScrollListener {
    public final StickyHeaderLayout layout;

    public StickyScrollListener(StickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        StickyHeaderLayout layout = this.layout;
        if (layout.w) {
            layout.p(false);
        }
    }
}
