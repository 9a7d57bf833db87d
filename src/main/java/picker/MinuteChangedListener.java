package picker;

import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;

/**
 * The minute wheel of the time picker: a new minute only tells the picker's listener that the selected
 * time changed.
 */
public final class MinuteChangedListener implements OnItemSelectedListener {
    public final TimePickerHelper helper;

    public MinuteChangedListener(TimePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemSelected(int index) {
        if (helper.listener != null) {
            helper.listener.onTimeChanged();
        }
    }
}
