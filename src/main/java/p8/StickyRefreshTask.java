package p8;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

public final class StickyRefreshTask implements Runnable {
    public final StickyHeaderLayout layout;

    public StickyRefreshTask(StickyHeaderLayout stickyHeaderLayout) {
        this.layout = stickyHeaderLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // reading the static field makes sure StickyHeaderLayout is initialised
        int i = StickyHeaderLayout.pa;
        // Unlike the scroll listener, this calls p(true) without checking w.
        this.layout.p(true);
    }
}
