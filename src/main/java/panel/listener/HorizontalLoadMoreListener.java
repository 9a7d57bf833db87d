/*
 * Ends both the refresh and load-more indicators on a load-more gesture, then signals the
 * horizontal panel's chapter cache, if any. It calls notifyStart when isArabic is set and
 * notifyEnd otherwise.
 */
package panel.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.reader2.ChapterCache;
import reader.xo.widget.panel.XoReaderHorizontalPanel;

public final class HorizontalLoadMoreListener implements OnLoadMoreListener {

    public final XoReaderHorizontalPanel panel;

    public HorizontalLoadMoreListener(XoReaderHorizontalPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The direction is mirrored from HorizontalRefreshListener, which calls notifyEnd when
        // isArabic is set.
        if (panel.isArabic) {
            ChapterCache manager = panel.docManager;
            if (manager != null) {
                manager.notifyStart();
            }
        } else {
            ChapterCache manager = panel.docManager;
            if (manager != null) {
                manager.notifyEnd();
            }
        }
    }
}
