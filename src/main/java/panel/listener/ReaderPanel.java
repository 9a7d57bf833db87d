package panel.listener;

import android.content.Context;

import app.reader2.ReaderDoc;

/**
 * The panel side of the reader: size changes, paging, access to its listener, and ad lifecycle
 * notifications.
 */
public interface ReaderPanel {

    void onSizeChanged2(int width, int height);

    void refreshPanel();

    Context getViewContext();

    PanelListener getPanelListener();

    void loadNextPage();

    void loadPreviousPage();

    void onAdLoaded(ReaderDoc doc);

    void onAdRequested(ReaderDoc docInfo);

    void onAdImpression(ReaderDoc docInfo);

    void onAdClicked(ReaderDoc docInfo);

    void onAdDismissed(ReaderDoc docInfo);

}
