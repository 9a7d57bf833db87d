/*
 * Ends the load-more indicator, then calls notifyEnd on the vertical panel's chapter cache.
 */
package panel.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.reader2.ChapterCache;
import reader.xo.widget.panel.XoReaderVerticalPanel;

public final class VerticalLoadMoreListener implements OnLoadMoreListener {

    public final XoReaderVerticalPanel panel;

    public VerticalLoadMoreListener(XoReaderVerticalPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // The cache is read from the panel at each gesture, and a null cache only skips the
        // notification.
        ChapterCache manager = panel.docManager;
        if (manager != null) {
            manager.notifyEnd();
        }
    }
}
