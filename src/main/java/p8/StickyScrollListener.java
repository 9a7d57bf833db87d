package p8;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

public final class StickyScrollListener extends RecyclerView.OnScrollListener {
    public final StickyHeaderLayout layout;

    public StickyScrollListener(StickyHeaderLayout stickyHeaderLayout) {
        this.layout = stickyHeaderLayout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        StickyHeaderLayout stickyHeaderLayout = this.layout;
        // Scrolling calls p(false) only while the layout's w flag is set. Otherwise it does
        // nothing here.
        if (stickyHeaderLayout.w) {
            stickyHeaderLayout.p(false);
        }
    }
}
