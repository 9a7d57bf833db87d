package picker;

import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;

import java.util.List;

/**
 * The year wheel of the time picker. The wheel starts at 1900, so index 124 is 2024. A new year
 * redoes the day range for the selected month (February follows the leap year), then tells the
 * picker's listener that the selected time changed.
 */
public final class YearChangedListener implements OnItemSelectedListener {
    public final TimePickerHelper helper;
    public final List<String> bigMonths;
    public final List<String> smallMonths;

    public YearChangedListener(TimePickerHelper helper, List<String> bigMonths, List<String> smallMonths) {
        this.helper = helper;
        this.bigMonths = bigMonths;
        this.smallMonths = smallMonths;
    }

    @Override
    public void onItemSelected(int index) {
        int year = index + 1900;
        int month = helper.monthWheel.getCurrentItem() + 1;
        TimePickerHelper.adjustDayAdapter(helper, year, month, helper.maxDay, bigMonths, smallMonths);
        if (helper.listener != null) {
            helper.listener.onTimeChanged();
        }
    }
}
