/*
 * Renders a writing-calendar model into a CalendarFragment's views each time the observed LiveData
 * emits. Each update entry becomes a calendar mark for the fragment's current year and month,
 * carrying that entry's day, formatted word count and invalid word count. The marks go to the
 * month view, through a fresh CalendarConfig when no book is chosen or into the existing config
 * otherwise. The same pass fills the header tip, picks the first book when none is set, stores tip
 * strings on the fragment and host activity, and shows or hides the sub-tip.
 */
package app.ui.observers;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.model.CalendarInfo;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.WritCalendarModel;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.view.calendarview.Calendar;
import com.ixtarex.buenovela.ui.writer.view.calendarview.GNMonthView;

import java.util.ArrayList;

import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

import calendar.CalendarConfig;

public final class CalendarDataObserver implements Observer {
    public final CalendarFragment fragment;

    public CalendarDataObserver(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onChanged(Object value) {
        WritCalendarModel writCalendarModel = (WritCalendarModel) value;
        CalendarFragment calendarFragment = this.fragment;
        calendarFragment.getClass();
        // A null model changes nothing, since every view update below sits inside this check.
        if (writCalendarModel != null) {
            // Marks stay empty when the update list is empty, so the month view is then given no
            // schemes.
            ArrayList marks = new ArrayList();
            if (!ListUtils.isEmpty(writCalendarModel.getUpdateList())) {
                for (int i = 0; i < writCalendarModel.getUpdateList().size(); i++) {
                    CalendarInfo calendarInfo = (CalendarInfo) writCalendarModel.getUpdateList().get(i);
                    // Year and month come from the fragment, not the entry; only the day comes
                    // from CalendarInfo, so an entry for day 5 is marked on day 5 of whatever
                    // month the fragment currently shows.
                    int year = calendarFragment.year;
                    int month = calendarFragment.month;
                    int dayInteger = calendarInfo.getDayInteger();
                    // The total words become the mark's scheme text through formatLocalized, while
                    // the invalid count is stored on the mark as a separate number.
                    String schemeText = TextFormatUtils.formatLocalized(calendarInfo.getTotalWords());
                    int invalidTotalWords = calendarInfo.getInvalidTotalWords();
                    Calendar calendar = new Calendar();
                    calendar.setYear(year);
                    calendar.setMonth(month);
                    calendar.setDay(dayInteger);
                    // The same fixed colour value is given to every mark.
                    calendar.setSchemeColor(-12526811);
                    calendar.setScheme(schemeText);
                    calendar.setInvalidTotalWords(invalidTotalWords);
                    marks.add(calendar);
                }
            } else {
                // With no updates the month view is set up with a fresh config holding the empty
                // list; the no-book branch below may set it up a second time.
                CalendarConfig config = new CalendarConfig(calendarFragment.getContext());
                config.setSchemes(marks);
                ((FragmentCalendarWriterBinding) calendarFragment.binding).month.setup(config);
            }
            // The model's total words fill the write_record_desc template, and that same number
            // string is passed with the colour resource as the text to match inside the tip.
            TextStyler.highlightMatches(((FragmentCalendarWriterBinding) calendarFragment.binding).tvTip, String.format(calendarFragment.getResources().getString(R.string.write_record_desc), writCalendarModel.getTotalWords() + ""), writCalendarModel.getTotalWords() + "", R.color.color_FF2AA3EF);
            // No book chosen yet: a new config carrying the marks replaces the month view's setup
            // before the year and month are applied.
            if (TextUtils.isEmpty(calendarFragment.bookId)) {
                CalendarConfig config = new CalendarConfig(calendarFragment.getContext());
                config.setSchemes(marks);
                ((FragmentCalendarWriterBinding) calendarFragment.binding).month.setup(config);
                ((FragmentCalendarWriterBinding) calendarFragment.binding).month.setYearAndMonth(calendarFragment.year, calendarFragment.month);
            } else {
                // A book is chosen: the month view's existing config is reused, with its old items
                // cleared and the new marks swapped in before the year and month are set.
                GNMonthView monthView = ((FragmentCalendarWriterBinding) calendarFragment.binding).month;
                int year = calendarFragment.year;
                int month = calendarFragment.month;
                ArrayList list = monthView.items;
                // items may be null, so it is cleared only when present.
                if (list != null) {
                    list.clear();
                }
                monthView.config.setSchemes(marks);
                monthView.setYearAndMonth(year, month);
            }
            // When no book is chosen, the first book in the list becomes the selection and its
            // name the label; this update has already taken the fresh-config branch above, and
            // later updates take the reuse branch.
            if (TextUtils.isEmpty(calendarFragment.bookId) && !ListUtils.isEmpty(writCalendarModel.getBookList())) {
                calendarFragment.bookId = ((SimpleBook) writCalendarModel.getBookList().get(0)).bookId;
                calendarFragment.monthText = ((SimpleBook) writCalendarModel.getBookList().get(0)).bookName;
                // A blank book name falls back to the write_all_novel string.
                if (TextFormatUtils.isBlank(calendarFragment.monthText)) {
                    calendarFragment.monthText = calendarFragment.getString(R.string.write_all_novel);
                }
                ((FragmentCalendarWriterBinding) calendarFragment.binding).tvBooks.setText(calendarFragment.monthText);
            }
            // selectedMonth keeps the total-words tip, which CalendarTipClickListener toasts on
            // click.
            calendarFragment.selectedMonth = writCalendarModel.getTotalWordsTips();
            // The rewards tip drives the sub-tip below; the next lines need the fragment's context
            // to be an AuthorCenterActivity, whose bookId takes the calendar tips, and write the
            // month label unpadded, so year 7 and month 3 give "7-3".
            String fullTimeRewardsTips = writCalendarModel.getFullTimeRewardsTips();
            ((AuthorCenterActivity) calendarFragment.getContext()).bookId = writCalendarModel.getCalendarTips();
            ((FragmentCalendarWriterBinding) calendarFragment.binding).tvMonths.setText(String.format("%s-%d", Integer.valueOf(calendarFragment.year), Integer.valueOf(calendarFragment.month)));
            // The subtip is visible only for a non-empty rewards tip; otherwise it is gone.
            if (!TextUtils.isEmpty(fullTimeRewardsTips)) {
                ((FragmentCalendarWriterBinding) calendarFragment.binding).tvSubTip.setText(fullTimeRewardsTips);
                ((FragmentCalendarWriterBinding) calendarFragment.binding).tvSubTip.setVisibility(View.VISIBLE);
                // Returning skips the GONE call below, which would hide the sub-tip just shown.
                return;
            }
            ((FragmentCalendarWriterBinding) calendarFragment.binding).tvSubTip.setVisibility(View.GONE);
        }
    }
}
