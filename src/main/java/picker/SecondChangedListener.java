package picker;

import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;

/**
 * The second wheel of the time picker: a new second only tells the picker's listener that the selected
 * time changed.
 */
public final class SecondChangedListener implements OnItemSelectedListener {
    public final TimePickerHelper helper;

    public SecondChangedListener(TimePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemSelected(int index) {
        if (helper.listener != null) {
            helper.listener.onTimeChanged();
        }
    }
}
