/*
 * Asks the vertical panel to report its visible range whenever its RecyclerView comes to rest.
 */
package panel.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import reader.xo.widget.panel.XoReaderVerticalPanel;

public final class VerticalScrollListener extends RecyclerView.OnScrollListener {

    public final XoReaderVerticalPanel panel;

    public VerticalScrollListener(XoReaderVerticalPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling return early, so a
        // report comes once per scroll rather than on every change.
        if (newState != 0) {
            return;
        }
        panel.reportVisibleRange();
    }
}
