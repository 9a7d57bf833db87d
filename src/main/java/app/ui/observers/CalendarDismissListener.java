/*
 * When the CalendarFragment's popup is dismissed, sets the month label's end drawable back to the
 * gray arrow icon and clears its start, top and bottom drawables.
 */
package app.ui.observers;

import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;

public final class CalendarDismissListener implements PopupWindow.OnDismissListener {
    public final CalendarFragment fragment;

    public CalendarDismissListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onDismiss() {
        // The icon is loaded from the fragment's context at the moment of dismissal.
        CalendarFragment calendarFragment = this.fragment;
        ((FragmentCalendarWriterBinding) calendarFragment.binding).tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(calendarFragment.getContext(), R.drawable.ic_arrow_int_gray), null);
    }
}
