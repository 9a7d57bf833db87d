/*
 * Toggles the arrow flag on wallet-history rows, using the adapter's mode field to remember the
 * last clicked position, with -1 meaning none. Clicking the same row flips its arrow. Clicking
 * another row clears the previous row's arrow when that index is still inside the list, then shows
 * the new one. Each change calls notifyItemChanged so those rows rebind.
 */
package app.clicklisteners;

import android.view.View;

import app.adapter.ListenerHolder;
import app.adapter.WalletHistoryAdapter;
import com.ixtarex.buenovela.model.RecordInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public final class RecordArrowClickListener implements View.OnClickListener {
    public final ListenerHolder holder;
    /**
     * This index is fixed when the listener is created, so it must still match the records list
     * when the click arrives.
     */
    public final int position;
    public RecordArrowClickListener(ListenerHolder holder, int position) {
        this.holder=holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The adapter that bound the row holder.
        WalletHistoryAdapter history = (WalletHistoryAdapter) this.holder.holder.getBindingAdapter();
        int viewMode = history.mode;
        ArrayList<RecordInfo> records = history.records;
        int position = this.position;

        // First click since the reset to -1: show this row's arrow and remember its position.
        if (viewMode == -1) {
            records.get(position).setArrowShow(true);
            history.notifyItemChanged(position);
            history.mode = position;
        } else {
            if (viewMode == position) {
                if (records.get(position).isArrowShow()) {
                    records.get(position).setArrowShow(false);
                    history.notifyItemChanged(position);
                } else {
                    records.get(position).setArrowShow(true);
                    history.notifyItemChanged(position);
                }
            } else {
                // Skips a stored position past the end of the list, for example mode 5 after the
                // list shrank to 3 items.
                if (viewMode < records.size()) {
                    records.get(history.mode).setArrowShow(false);
                    history.notifyItemChanged(history.mode);
                }
                records.get(position).setArrowShow(true);
                history.notifyItemChanged(position);
            }
            history.mode = position;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
