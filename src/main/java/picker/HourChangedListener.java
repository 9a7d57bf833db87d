package picker;

import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;

/**
 * The hour wheel of the time picker: a new hour only tells the picker's listener that the selected
 * time changed.
 */
public final class HourChangedListener implements OnItemSelectedListener {
    public final TimePickerHelper helper;

    public HourChangedListener(TimePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemSelected(int index) {
        if (helper.listener != null) {
            helper.listener.onTimeChanged();
        }
    }
}
