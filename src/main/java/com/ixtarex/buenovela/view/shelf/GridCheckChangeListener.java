/*
 * Bridges a grid cell's checkbox to the shelf adapter. On each check change it copies the state
 * into the holder's book, skipping the add-button entry, and then tells the adapter's selection
 * listener. Every change is also passed to the auto-track helper.
 */
package com.ixtarex.buenovela.view.shelf;

import android.widget.CompoundButton;

import com.ixtarex.buenovela.adapter.GridItemCheckListener;
import com.ixtarex.buenovela.adapter.ShelfAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The CheckChangeListener passed in must also be a GridItemCheckListener, because onCheckedChanged
 * casts it to one.
 */
public final class GridCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BookGridItemView.CheckChangeListener listener;

    public GridCheckChangeListener(BookGridItemView.CheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        if (listener != null) {
            ShelfAdapter.GridItemHolder holder = ((GridItemCheckListener) listener).holder;
            // A null book or the add-button placeholder keeps its flag, but the selection listener
            // below is still notified.
            if (holder.book != null) {
                if (!holder.book.isAddButton) {
                    holder.book.shelfIsChecked = isChecked;
                }
            }
            ShelfAdapter.SelectionChangeListener selectionListener = holder.adapter.selectionChangeListener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
        // Runs even with a null listener, so every change is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
