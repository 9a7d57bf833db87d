/*
 * Hides the calendar fragment's tip layout when run. It does nothing if the fragment's binding is
 * already null.
 */
package app.ui.observers;

import android.view.View;

import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;

public final class HideTipRunnable implements Runnable {
    private final CalendarFragment fragment;

    public HideTipRunnable(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The null check turns a late run, after the binding has been cleared, into a no-op
        // instead of a NullPointerException.
        if (this.fragment.binding != null) {
            ((FragmentCalendarWriterBinding) this.fragment.binding).layoutTip.setVisibility(View.GONE);
        }
    }
}
