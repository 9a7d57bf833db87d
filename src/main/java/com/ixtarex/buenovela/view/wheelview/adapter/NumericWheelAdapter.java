/*
 * Presents the integers from minValue to maxValue inclusive as wheel items, either as plain
 * numbers or, when useMonthFormat is 1, as strings looked up through
 * TimeUtils.getMoreLanguageMonth.
 */
package com.ixtarex.buenovela.view.wheelview.adapter;

import com.ixtarex.buenovela.utils.TimeUtils;

public class NumericWheelAdapter implements WheelAdapter {

    public int minValue;

    public int maxValue;

    // 1 means items are shown as localized month names
    public int useMonthFormat;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public NumericWheelAdapter(int minValue, int maxValue, int useMonthFormat) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.useMonthFormat = useMonthFormat;
    }

    public String formatMonth(int index) {
        // Pads single digits with a leading zero before the lookup, so 3 becomes "03" while 11
        // stays "11".
        String format = index < 10 ? "0" + index : "" + index;
        return TimeUtils.getMoreLanguageMonth(format);
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 maps to minValue; with a range of 1 to 12, index 4 gives 5.
            int value = minValue + index;
            return useMonthFormat == 1 ? formatMonth(value) : value;
        }
        // An out-of-range index falls back to value 0, which in month mode passes "00" to the
        // lookup.
        return useMonthFormat == 1 ? formatMonth(0) : 0;
    }

    @Override
    public int getItemsCount() {
        // Inclusive range size, e.g. 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

}
