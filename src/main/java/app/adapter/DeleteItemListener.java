/*
 * Turns a delete tap on a recent-read row into a request for that row's book id through the
 * screen's view model, then records the click for analytics.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.viewmodel.ShelfViewModel2;

public final class DeleteItemListener implements BookListItemView.ItemDeleteListener {
    public final RecentReadAdapter.ViewHolder holder;

    public DeleteItemListener(RecentReadAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When no listener holder is set, no request is made, but the click is still tracked
        // below.
        if (this.holder.adapter.listenerHolder != null) {
            // The fetch takes a list of ids, so the single book is wrapped in a one-element list.
            ArrayList<String> deleteIds = new ArrayList<>();
            deleteIds.add(this.holder.bean.bookId);
            ((ShelfViewModel2) this.holder.adapter.listenerHolder.activity.viewModel).fetchBooksByIds(deleteIds);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
