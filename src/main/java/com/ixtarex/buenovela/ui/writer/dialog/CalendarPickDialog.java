/*
 * Shows a popup grid of twelve localized month labels, with arrows that step through a
 * caller-given list of year strings. initView finds the grid, arrows and year label, and initData
 * and initListener use them, so initView must run first. setYearData loads the years and picks the
 * starting entry. The arrows move yearIndex and parse that entry into year. Tapping a month
 * reports year with that month and dismisses. highlightMonth gives one month cell a highlight
 * color and every other cell a second color.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BasePopupWindow;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CompatUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Month picker for a year taken from years. Month cells report 1 to 12.
 */
public class CalendarPickDialog extends BasePopupWindow {
    public Activity activity;
    public List<String> years;
    /**
     * Filled in monthNames order by initData, so index i is month i + 1; highlightMonth relies on
     * this.
     */
    public List<TextView> monthViews = new ArrayList<>();
    public TextView yearText;
    public GridLayout monthLayout;
    public ImageView prevButton;
    public ImageView nextButton;
    /**
     * Index into years of the entry shown in yearText.
     */
    public int yearIndex;
    /**
     * The value reported by month taps. It follows yearIndex only when the entry parses as an
     * integer.
     */
    public int year;
    public onItemClickListener itemClickListener;
    /**
     * Keys passed to TimeUtils.getMoreLanguageMonth for the displayed text; their order fixes each
     * cell's month number.
     */
    public String[] monthNames = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    public interface onItemClickListener {
        void onMonthSelected(int year, int month);

        void dismiss();
    }

    public CalendarPickDialog(final Activity context) {
        super(context);
        this.activity = context;
        years = new ArrayList<String>();

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null)
            return;

        View mMenuView = inflater.inflate(R.layout.dialog_pick_calendar, null);
        setContentView(mMenuView);
    }

    @Override
    public void initData(View view) {
        // Every cell is 40dp tall, converted to pixels for this activity.
        final int iWidth = DimensionPixelUtil.dip2px(activity, 40);
        int index = 0;
        for (String day : monthNames) {
            // A per-cell copy of the 0-based index for the click listener, since index keeps
            // changing through the loop.
            final int month = index;
            TextView textView = new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            String text = TimeUtils.getMoreLanguageMonth(day);
            textView.setText(text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // year is read at tap time, so arrow moves made before the tap count.
                        // Example: the fourth cell, index 3, reports month 4.
                        itemClickListener.onMonthSelected(year, month + 1);
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // UNDEFINED lets GridLayout place the cells in order, and weight 1 on both axes shares
            // the space evenly among them.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            layoutParams.height = iWidth;
            monthLayout.addView(textView, layoutParams);
            monthViews.add(textView);
            index++;
        }
    }

    @Override
    public void initView(View view) {
        monthLayout = view.findViewById(R.id.month_layout);
        prevButton = view.findViewById(R.id.imgPre);
        nextButton = view.findViewById(R.id.imgNext);
        yearText = view.findViewById(R.id.tvYear);
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListener(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                if (itemClickListener != null) {
                    itemClickListener.dismiss();
                }
            }
        });

        // step back to the previous year in the list
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Fast repeat taps are dropped, but every exit path still reports the click to
                // tracking.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Already at the first entry, so nothing changes.
                if (yearIndex <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                yearIndex--;
                if (yearIndex + 1 >= years.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A non-numeric entry leaves year and the label unchanged, while yearIndex has
                // already moved.
                try {
                    year = Integer.parseInt(years.get(yearIndex));
                    yearText.setText(years.get(yearIndex));
                } catch (Exception ignored) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // step forward to the next year in the list
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Already at the last entry, so nothing changes. Example: with three entries at
                // index 2, the tap does nothing; at index 1, it moves to index 2 and shows that
                // entry.
                if (yearIndex + 1 >= years.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                yearIndex++;
                try {
                    year = Integer.parseInt(years.get(yearIndex));
                    yearText.setText(years.get(yearIndex));
                } catch (Exception ignored) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent, xoff, yoff);
        // After showing, the background is made transparent again and the activity window alpha is
        // set to 1.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1.0f);
    }

    public void setYearData(int year, List<String> years) {
        // Null or empty years leave the previous list, year and label unchanged. yearText must
        // exist, so call this after initView.
        if (ListUtils.isEmpty(years)) {
            return;
        }
        // year is stored as given. The label starts at the entry equal to year, or at the last
        // entry when none matches, so 3 years with no match give yearIndex 2.
        this.year = year;
        this.years.clear();
        this.years.addAll(years);
        int found = this.years.indexOf(String.valueOf(year));
        this.yearIndex = found >= 0 ? found : this.years.size() - 1;
        this.yearText.setText(this.years.get(yearIndex));
    }

    /**
     * Changes the alpha of the whole host activity window, not the popup's; 1.0f is fully opaque.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void highlightMonth(int month) {
        // month is 1-based. Example: 3 gives index 2, so the third cell takes the highlight color.
        // A month outside 1 to 12 matches no cell, so every cell gets the plain color.
        int index = month - 1;
        for (int i = 0; i < monthViews.size(); i++) {
            if (index == i) {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_FF4E50));
            } else {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            }
        }
    }

}
