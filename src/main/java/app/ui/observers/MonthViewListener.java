/*
 * Serves as a GNMonthView month-click listener holding a CalendarFragment reference, and declares
 * no methods of its own.
 */
package app.ui.observers;

import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.view.calendarview.GNMonthView;

public final class MonthViewListener implements GNMonthView.OnMonthClickListener {
    public final CalendarFragment fragment;

    public MonthViewListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
