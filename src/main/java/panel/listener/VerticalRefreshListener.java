/*
 * Ends the refresh indicator, then calls notifyStart on the vertical panel's chapter cache.
 */
package panel.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.reader2.ChapterCache;
import reader.xo.widget.panel.XoReaderVerticalPanel;

public final class VerticalRefreshListener implements OnRefreshListener {

    public final XoReaderVerticalPanel panel;

    public VerticalRefreshListener(XoReaderVerticalPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // The cache is read from the panel at each gesture, and a null cache only skips the
        // notification.
        ChapterCache manager = panel.docManager;
        if (manager != null) {
            manager.notifyStart();
        }
    }
}
