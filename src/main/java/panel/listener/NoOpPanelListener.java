package panel.listener;

import android.view.View;

import paragraph.ParagraphItem;
import app.reader2.ReaderDoc;

/**
 * Ignores every event. createView always returns null, so a caller using this listener never gets
 * a view.
 */
public final class NoOpPanelListener implements PanelListener {

    @Override
    public final View createView(ParagraphItem paragraphItem, int viewType) {
        return null;
    }

    @Override
    public final void bindView(View view, ParagraphItem paragraphItem) {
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
