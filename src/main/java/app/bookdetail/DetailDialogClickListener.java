package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dialog.DialogActionListener;

public final class DetailDialogClickListener implements View.OnClickListener {
    public final BookDetailTopView.ShareListener shareListener;

    public DetailDialogClickListener(BookDetailTopView.ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onClick(View v) {
        int index = BookDetailTopView.initialOffset;
        BookDetailActivity activity = ((BookDetailActivity.TopViewShareListener) shareListener).activity;
        if (activity.book != null) {
            if (activity.loadingDialog == null) {
                activity.loadingDialog = new DialogActionListener(0, activity, new com.ixtarex.buenovela.ui.detail.DialogCallback(shareListener));
            }
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
                activity.loadingDialog.setOnDismissListener(new com.ixtarex.buenovela.ui.detail.DismissListener(shareListener));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
