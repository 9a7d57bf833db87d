/*
 * Implements every PanelListener callback as an empty no-op.
 */
package panel.listener;

import android.view.View;

import reader.xo.model.BlockInfo;
import app.reader2.ReaderDoc;

public final class NoOpPanelListener implements PanelListener {

    /**
     * Returns null for every block and view type, so any caller that needs a view gets none.
     */
    @Override
    public final View createView(BlockInfo paragraphItem, int viewType) {
        return null;
    }

    @Override
    public final void bindView(View view, BlockInfo paragraphItem) {
    }

    @Override
    public final void onPageChanged(int currentPage, int totalPage) {
    }

    @Override
    public final void onAdFailure(ReaderDoc docInfo, String errorCode, String message) {
    }

    @Override
    public final void onAdError(ReaderDoc docInfo, String errorCode, String message) {

    }
}
