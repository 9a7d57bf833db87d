/*
 * Click listener for a linear book section that holds its component but, on a tap, only reports
 * the click to the analytics auto-track helper.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.BookLinearComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BookLinearClickListener implements View.OnClickListener {
    public final BookLinearComponent component;

    public BookLinearClickListener(BookLinearComponent component) {
        this.component = component;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
