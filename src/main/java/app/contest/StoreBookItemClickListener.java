/*
 * Opens a share dialog for a store book row. The row's listener is cast to StoreBookClickHandler
 * and followed through its holder and adapter to a StoresFragment. The fragment's context and tag
 * name, plus the row item's book id and share URL, are passed to a ShareDialog with a final
 * argument of 1.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.ShareDialog;
import app.writer.StoreBookClickHandler;

public final class StoreBookItemClickListener implements View.OnClickListener {
    public final StoreBookItemView storeBookItemView;

    public StoreBookItemClickListener(StoreBookItemView storeBookItemView) {
        this.storeBookItemView = storeBookItemView;
    }

    @Override
    public final void onClick(View view) {
        StoreBookItemView storeBookItemView = this.storeBookItemView;
        StoreBookItemView.Listener listener = storeBookItemView.listener;
        if (listener != null) {
            WriterRecordListItem item = storeBookItemView.item;
            // Any other Listener implementation makes this cast throw ClassCastException.
            StoreBookClickHandler handler = (StoreBookClickHandler) listener;
            // Without an adapter listener there is no fragment to reach, so no dialog is shown and
            // only the tap is logged.
            if (handler.holder.adapter.listener != null) {
                StoresFragment fragment = handler.holder.adapter.listener.fragment;
                // This cast requires the fragment's host to be a BaseActivity.
                BaseActivity context = (BaseActivity) fragment.getContext();
                String bookId = item.getBookId();
                item.getCover();
                String shareUrl = item.getShareUrl();
                String tagName = fragment.getTagName();
                new ShareDialog(context, bookId, shareUrl, tagName, 1).show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
