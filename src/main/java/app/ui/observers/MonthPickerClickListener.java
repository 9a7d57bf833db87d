/*
 * Opens the month and year picker under the calendar fragment's months label. On the first click
 * it builds a DurationPickerPopup and stores it in the fragment's tipHelper field. It fills the
 * popup with twelve zero-padded month labels and with the years from 2020 up to the fragment's
 * year, and preselects the last year. On every click it attaches a new dismiss listener,
 * highlights the fragment's current month among the popup's item views, and shows the popup. It
 * then switches the label's arrow to the up icon and reports the click.
 */
package app.ui.observers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import w9.HttpConfig;
import app.popup.DurationPickerPopup;
import app.util4.ListUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class MonthPickerClickListener implements View.OnClickListener {
    private final CalendarFragment fragment;

    public MonthPickerClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.tipHelper == null) {
            // the month popup is built once and reused afterwards
            FragmentActivity activity = this.fragment.getActivity();
            DurationPickerPopup popup = new DurationPickerPopup(activity);
            // Labels sit at indexes 0 to 11, which is why the highlight below compares against
            // month minus one.
            popup.items = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
            popup.itemViews = new ArrayList<>();
            popup.activity = activity;
            popup.values = new ArrayList<>();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null inflater leaves the popup stored without a content view.
            if (inflater != null) {
                popup.setContentView(inflater.inflate(2131558564, null));
            }
            this.fragment.tipHelper = popup;
            // Selections made in the popup are delivered to this FragmentHolder, which wraps the
            // fragment.
            popup.selectionListener = new FragmentHolder(this.fragment);
            // years offered run from 2020 up to the fragment's year
            List<String> list = new ArrayList<>();
            // Example: a year of 2023 yields "2020", "2021", "2022", "2023". A year below 2020
            // yields an empty list, so the block below is skipped and no year is preselected.
            for (int i = 2020; i <= this.fragment.year; i++) {
                list.add(i + "");
            }
            DurationPickerPopup picker = this.fragment.tipHelper;
            if (!ListUtils.isEmpty(list)) {
                picker.selectedValue = this.fragment.year;
                picker.values.clear();
                picker.values.addAll(list);
                // Points at the last entry, which is the fragment's year. With 2023 the index is 3
                // and valueView shows "2023".
                picker.index = picker.values.size() - 1;
                picker.valueView.setText(picker.values.get(picker.index));
            }
        }
        // A new CalendarDismissListener replaces the previous one on each click.
        this.fragment.tipHelper.setOnDismissListener(new CalendarDismissListener(fragment));
        // month is 1-based. For example, month 3 gives index 2, so item view "03" gets the dark
        // color and all the others grey. A month outside 1 to 12 matches no item, and every item
        // is grey.
        int index = this.fragment.month - 1;
        for (int i = 0; i < this.fragment.tipHelper.itemViews.size(); i++) {
            if (index == i) {
                ((TextView) this.fragment.tipHelper.itemViews.get(i)).setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.skin_ff1C1B1A));
            } else {
                ((TextView) this.fragment.tipHelper.itemViews.get(i)).setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.skin_ff888888));
            }
        }
        // The popup is shown first; the label's arrow then flips to the up icon.
        this.fragment.tipHelper.showAsDropDown(((FragmentCalendarWriterBinding) fragment.binding).tvMonths);
        ((FragmentCalendarWriterBinding) fragment.binding).tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_drop_up), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
