package picker;

import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;

import java.util.List;

/**
 * The month wheel of the time picker. Index 0 is January. A new month redoes the day range (31,
 * 30, or February's 28 or 29 for the selected year), then tells the picker's listener that the
 * selected time changed.
 */
public final class MonthChangedListener implements OnItemSelectedListener {
    public final TimePickerHelper helper;
    public final List<String> bigMonths;
    public final List<String> smallMonths;

    public MonthChangedListener(TimePickerHelper helper, List<String> bigMonths, List<String> smallMonths) {
        this.helper = helper;
        this.bigMonths = bigMonths;
        this.smallMonths = smallMonths;
    }

    @Override
    public void onItemSelected(int index) {
        int year = helper.yearWheel.getCurrentItem() + 1900;
        int month = index + 1;
        TimePickerHelper.adjustDayAdapter(helper, year, month, helper.maxDay, bigMonths, smallMonths);
        if (helper.listener != null) {
            helper.listener.onTimeChanged();
        }
    }
}
