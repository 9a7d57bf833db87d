/*
 * Click handler that opens a book detail menu dialog once the book data has loaded. It reaches
 * BookDetailActivity through the share listener, builds the CommentMenuDialog on first use and
 * keeps it on the activity, and shows it only when it is not already visible.
 */
package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailConfirmListener;
import com.ixtarex.buenovela.ui.detail.BookDetailDialogListener;
import com.ixtarex.buenovela.ui.detail.PopupDismissListener;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.clicks.CommentMenuDialog;

public final class DetailDialogClickListener implements View.OnClickListener {
    public final BookDetailTopView.ShareListener shareListener;

    public DetailDialogClickListener(BookDetailTopView.ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onClick(View v) {
        int index = BookDetailTopView.initialOffset;
        // The listener must be a BookDetailDialogListener; any other ShareListener fails this
        // cast.
        BookDetailActivity activity = ((BookDetailDialogListener) shareListener).activity;
        // Before the book has loaded, the click is only tracked.
        if (activity.book != null) {
            if (activity.loadingDialog == null) {
                // Created once and stored on the activity, so later clicks reuse the same dialog
                // and its confirm listener.
                activity.loadingDialog = new CommentMenuDialog(0, activity, new BookDetailConfirmListener((BookDetailDialogListener) shareListener));
            }
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
                // A fresh dismiss listener is attached each time the dialog is opened.
                activity.loadingDialog.setOnDismissListener(new PopupDismissListener((BookDetailDialogListener) shareListener));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
