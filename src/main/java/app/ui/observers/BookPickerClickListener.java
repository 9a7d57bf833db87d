/*
 * Shows a drop-down list of the calendar's books under the fragment's books label when that label
 * is clicked. The BookPickerPopup is built on the first click and stored in the fragment's
 * monthPicker field, so later clicks reuse the same popup. Before each showing, the popup's
 * selection is set from the fragment's selectedDay, and its book list is refreshed from the view
 * model's current calendar value. If the calendar LiveData has no value, nothing is built or
 * shown, but the click is still reported to the tracking helper.
 */
package app.ui.observers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.popup.BookPickerPopup;
import app.util4.ListUtils;
import app.util4.WindowUtils;
import app.viewmodel.WritCalendarViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.WritCalendarModel;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentRef;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class BookPickerClickListener implements View.OnClickListener {
    private final CalendarFragment fragment;

    public BookPickerClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a loaded calendar there are no books to list, so the popup is neither created
        // nor shown.
        if (((WritCalendarViewModel) fragment.viewModel).calendar.getValue() != null) {
            if (fragment.monthPicker == null) {
                // the book popup is built once and reused afterwards
                FragmentActivity activity = fragment.getActivity();
                BookPickerPopup popup = new BookPickerPopup(activity);
                popup.selectedIndex = 0;
                popup.activity = activity;
                popup.books = new ArrayList<>();
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // getSystemService can return null. In that case the popup is stored without a
                // content view or width.
                if (inflater != null) {
                    popup.setContentView(inflater.inflate(2131558563, null));
                    // The width is set to the full screen width, so the drop-down spans the screen
                    // rather than the narrow anchor label.
                    popup.setWidth(WindowUtils.getScreenWidth(activity));
                }
                fragment.monthPicker = popup;
                popup.fragmentRef = new FragmentRef(fragment);
            }
            ((FragmentCalendarWriterBinding) fragment.binding).tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_drop_up), null);
            // This runs on every click, so the popup always opens with the fragment's current
            // selectedDay as its selectedIndex.
            fragment.monthPicker.selectedIndex = fragment.selectedDay;
            // The value is read again and null-checked again before its book list is used.
            WritCalendarModel value = ((WritCalendarViewModel) fragment.viewModel).calendar.getValue();
            if (value != null) {
                BookPickerPopup picker = fragment.monthPicker;
                List<SimpleBook> bookList = value.getBookList();
                // A null or empty book list leaves the popup's earlier books and adapter items
                // untouched, so the last non-empty list stays visible.
                if (!ListUtils.isEmpty(bookList)) {
                    picker.books.clear();
                    picker.books.addAll(bookList);
                    BookPickerPopup.BookAdapter adapter = picker.adapter;
                    // picker.books was just filled from a non-empty list, so this check holds
                    // here. The adapter's items are replaced with the same books before the list
                    // is redrawn.
                    if (!ListUtils.isEmpty(picker.books)) {
                        adapter.items.clear();
                        adapter.items.addAll(picker.books);
                        adapter.notifyDataSetChanged();
                    }
                    picker.adapter.notifyDataSetChanged();
                }
            }
            // The popup is anchored below tvBooks, whose arrow was switched to the up icon above.
            fragment.monthPicker.showAsDropDown(((FragmentCalendarWriterBinding) fragment.binding).tvBooks);
        }
        // This is reached on every click, including clicks ignored because no calendar is loaded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
