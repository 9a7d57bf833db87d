/*
 * Shows a monthly calendar and loads its data from the network. initData reads the current year
 * and month, records the bar's bottom edge once layout has run, and requests that month's data.
 * loadMonthData builds a bookId/month map, schedules getCalendarData, and passes the result to a
 * WritCalendarObserver bound to the view model. initView renders the view model's calendar
 * LiveData through CalendarDataObserver, and its toastLiveData calls the activity's
 * cleanupResources. The click listeners from initListener hold this fragment, so they share its
 * public fields; onDestroyView drops any pending tipRunnable.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

import androidx.lifecycle.Observer;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import app.createbook.NextStepClickListener;
import global.AppGlobals;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.popup.DurationPickerPopup;
import app.popup.BookPickerPopup;
import app.tasks.MapBuilder;
import app.ui.observers.BookPickerClickListener;
import app.ui.observers.CalendarDataObserver;
import app.ui.observers.CalendarTipClickListener;
import app.ui.observers.HideTipRunnable;
import app.ui.observers.MonthPickerClickListener;
import app.ui.observers.MonthViewListener;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.viewmodel.WritCalendarObserver;
import app.viewmodel.WritCalendarViewModel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class CalendarFragment extends BaseFragment {

    public String bookId = "";
    /**
     * Current year parsed in initData; 0 when parsing failed, which also skips the first load.
     */
    public int year;
    /**
     * Current month from 1 to 12 as parsed from the "MM" pattern; 0 when parsing failed.
     */
    public int month;
    public String selectedMonth;
    public int selectedDay;
    public String monthText = "";
    public BookPickerPopup monthPicker;
    public DurationPickerPopup tipHelper;
    /**
     * Bottom edge of layoutBar in pixels, written by the post in initData; 0 until that runnable
     * runs.
     */
    public int barBottom;

    /**
     * Runnable posted on layoutTip elsewhere; kept here so onDestroyView can remove it from the
     * view's queue.
     */
    public HideTipRunnable tipRunnable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_calendar_writer;
    }

    @Override
    public final int getBindingVariableId() {
        return 6;
    }

    @Override
    public final void initData() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy");
        String currentYear = dateFormat.format(new Date());
        try {
            // Parse errors are caught so a bad value leaves year at 0 rather than crashing
            // initData.
            year = Integer.parseInt(currentYear);
        } catch (Exception e) {
            year = 0;
            AppLogger.logException(e);
        }
        dateFormat = new SimpleDateFormat("MM");
        String currentMonth = dateFormat.format(new Date());
        try {
            month = Integer.parseInt(currentMonth);
        } catch (Exception e) {
            month = 0;
            AppLogger.logException(e);
        }

        // The first load runs only when both values parsed; a 0 in either one leaves the calendar
        // empty.
        if (year != 0 && month != 0) {
            ((FragmentCalendarWriterBinding) binding).layoutBar.post(new Runnable() {
                @Override
                public void run() {
                    barBottom = ((FragmentCalendarWriterBinding) binding).layoutBar.getBottom();
                }
            });

            // The first request uses an empty bookId, and months below 10 get a leading zero, so
            // month 3 gives the suffix "-03" and month 11 gives "-11".
            loadMonthData("", year + "-" +
                    (month > 9 ? month : "0" + month));
        }
    }

    @Override
    public final void initListener() {
        ((FragmentCalendarWriterBinding) binding).tvMonths.setOnClickListener(new MonthPickerClickListener(this));
        ((FragmentCalendarWriterBinding) binding).tvBooks.setOnClickListener(new BookPickerClickListener(this));
        ((FragmentCalendarWriterBinding) binding).imgBookLanguage.setOnClickListener(new CalendarTipClickListener(this));

        ((FragmentCalendarWriterBinding) binding).month.setOnMonthClickListener(new MonthViewListener(this));
        ((FragmentCalendarWriterBinding) binding).layoutTip.setOnClickListener(new NextStepClickListener(this, 1));
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initView() {
        ((WritCalendarViewModel) viewModel).calendar.observe(this, new CalendarDataObserver(this));
        ((WritCalendarViewModel) viewModel).toastLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!CommonUtils2.isActivityDestroyed(getActivity())) {
                    ((BaseActivity) getActivity()).cleanupResources();
                }
            }
        });
    }

    public final void loadMonthData(String bookId, String date) {
        // The activity's reloadData runs only while the activity is alive; cleanupResources is
        // called later from the toastLiveData observer in initView.
        if (!CommonUtils2.isActivityDestroyed(getActivity())) {
            ((BaseActivity) getActivity()).reloadData();
        }
        WritCalendarViewModel calendarViewModel = (WritCalendarViewModel) viewModel;
        NovelApiService service = NovelApiService.getInstance();
        WritCalendarObserver observer = new WritCalendarObserver(calendarViewModel, bookId);
        AppContext context = AppGlobals.context;
        ApiClient client = ApiClientFactory.getClient();
        // The request map carries the book id and the "yyyy-MM" month string under the keys
        // "bookId" and "month".
        HashMap map = MapBuilder.build("bookId", bookId, "month", date);
        client.schedule(client.retrofit.create(NovelApiService.class).getCalendarData(map)).subscribe(observer);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (WritCalendarViewModel) getFragmentViewModel2(WritCalendarViewModel.class);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            if (tipRunnable != null) {
                // The removal is wrapped in a try block that swallows any exception, so tearing
                // down the view never throws from here.
                try {
                    ((FragmentCalendarWriterBinding) binding).layoutTip.removeCallbacks(tipRunnable);
                } catch (Exception e) {
                }
            }
        }
    }
}
