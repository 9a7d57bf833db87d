/*
 * Selects a type item in a picker list. The click stores the item's position as the TypeAdapter's
 * selected position. When the adapter has a select listener, the item's title and position are
 * copied into the linked TagPickerSheet. The whole list is then redrawn.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.popup.SelectorHolder;
import app.popup.TagPickerSheet;
import app.writer.TypeAdapter;
import app.writer.TypeItemListenerAdapter;

public final class TypeItemClickListener implements View.OnClickListener {
    public final TypeItemView typeView;

    public TypeItemClickListener(TypeItemView typeView) {
        this.typeView = typeView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        TypeItemView self = typeView;
        TypeItemView.TypeItemListener callback = self.listener;
        if (callback != null) {
            String title = self.title;
            int position = self.position;
            TypeItemListenerAdapter adapter = (TypeItemListenerAdapter) callback;
            // The adapter is found through the holder's binding adapter, which RecyclerView
            // returns only while the holder is bound.
            TypeAdapter typeAdapter = (TypeAdapter) adapter.holder.getBindingAdapter();
            typeAdapter.selectedPosition = position;
            SelectorHolder holder = typeAdapter.typeSelectListener;
            if (holder != null) {
                TagPickerSheet tagPickerSheet = holder.picker;
                tagPickerSheet.selectedValue = title;
                tagPickerSheet.selectedIndex = position;
            }
            // notifyDataSetChanged rebinds every row, so both the previously and the newly
            // selected rows are refreshed.
            typeAdapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
