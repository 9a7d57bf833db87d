/*
 * Ends both the refresh and load-more indicators on a refresh gesture, then signals the horizontal
 * panel's chapter cache, if any. It calls notifyEnd when isArabic is set and notifyStart
 * otherwise.
 */
package panel.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.reader2.ChapterCache;
import reader.xo.widget.panel.XoReaderHorizontalPanel;

public final class HorizontalRefreshListener implements OnRefreshListener {

    public final XoReaderHorizontalPanel panel;

    public HorizontalRefreshListener(XoReaderHorizontalPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The direction is mirrored from HorizontalLoadMoreListener, which calls notifyStart when
        // isArabic is set.
        if (panel.isArabic) {
            ChapterCache manager = panel.docManager;
            if (manager != null) {
                manager.notifyEnd();
            }
        } else {
            ChapterCache manager = panel.docManager;
            if (manager != null) {
                manager.notifyStart();
            }
        }
    }
}
