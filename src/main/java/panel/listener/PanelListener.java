/*
 * Callbacks a reader panel makes: creating and binding a view for a block, reporting the current
 * and total page, and reporting ad failures and errors with their code and message.
 */
package panel.listener;

import android.view.View;

import reader.xo.model.BlockInfo;
import app.reader2.ReaderDoc;

public interface PanelListener {

    View createView(BlockInfo paragraphItem, int viewType);

    void bindView(View view, BlockInfo paragraphItem);

    void onPageChanged(int currentPage, int totalPage);

    void onAdFailure(ReaderDoc docInfo, String errorCode, String message);

    void onAdError(ReaderDoc docInfo, String errorCode, String message);

}
