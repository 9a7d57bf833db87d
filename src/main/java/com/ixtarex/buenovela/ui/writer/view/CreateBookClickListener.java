/*
 * Starts book creation from the writer empty view. When a listener is set, it opens the
 * create-book info screen from the stores fragment's activity with an empty book id. It then
 * reports a click through BigDataReporter with the values wblp and createBook.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analytics.BigDataReporter;
import app.util4.Navigator;

import java.util.HashMap;

public final class CreateBookClickListener implements View.OnClickListener {
    public final WriterEmptyView emptyView;

    public CreateBookClickListener(WriterEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        WriterEmptyView.WriterEmptyListener callback = emptyView.listener;
        if (callback != null) {
            StoresFragment.StoresEmptyCallback emptyCallback = (StoresFragment.StoresEmptyCallback) callback;
            // The empty id contrasts with OpenBookClickListener, which passes the bound item's
            // book id to the same navigator call.
            String bookId = "";
            Activity activity = emptyCallback.fragment.getActivity();
            Navigator.openCreateBookInfo(activity, bookId);
            // The property map is left empty.
            HashMap<String, Object> map = new HashMap<>();
            String event = "wblp";
            BigDataReporter.getInstance().logClickEvent(event, "createBook", null, map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
