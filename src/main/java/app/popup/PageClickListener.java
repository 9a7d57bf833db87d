/*
 * Click handler that reports its fixed position to the TagIconDialog's item listener, when that
 * dialog has one, and then records the click for analytics.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PageClickListener implements View.OnClickListener {
    public final TagIconDialog dialog;
    public final int position;

    public PageClickListener(TagIconDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TagIconDialog.OnItemSelectedListener listener = dialog.getListener();
        if (listener != null) {
            // The position is fixed when the listener is created and is not read from the clicked
            // view.
            listener.onSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
