/*
 * A drop-down with a grid of cells, previous and next buttons, and a value label. The constructor
 * takes the activity from its context. initData builds one TextView per string in items, labelled
 * through TimeUtils.monthAbbreviation, adds it to the grid and keeps it in itemViews, so items
 * must be set before initData runs. index points into values, and selectedValue holds the parsed
 * number shown in valueView. The previous button moves index back, and the dismiss listener
 * restores window opacity.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;

import com.ixtarex.buenovela.base.BasePopupWindow;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentHolder;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.ArrayList;

import app.util4.ScreenUtils;

public final class DurationPickerPopup extends BasePopupWindow {
    public String[] items;
    public FragmentHolder selectionListener;
    public ArrayList<String> values;
    public ImageView prevButton;
    /**
     * The number parsed from values at index; PreviousPageClickListener updates it together with
     * valueView.
     */
    public int selectedValue;
    public ImageView nextButton;
    public FragmentActivity activity;
    public int index;
    public ArrayList itemViews;
    public GridLayout grid;
    public TextView valueView;

    public DurationPickerPopup(Context context) {
        super(context);
        // The cast throws ClassCastException when the context is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final void initView(View view) {
        this.grid = view.findViewById(2131363371);
        this.prevButton = view.findViewById(2131362675);
        this.nextButton = view.findViewById(2131362674);
        this.valueView = view.findViewById(2131364902);
        setBackgroundDrawable(this.activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public final void initListener(View view) {
        setOnDismissListener(new DismissRestoreListener(this));
        this.prevButton.setOnClickListener(new PreviousPageClickListener(this));
        this.nextButton.setOnClickListener(new NextItemClickListener(this));
    }

    @Override
    public final void initData(View view) {
        int day;
        GridLayout.LayoutParams lp;
        FragmentActivity activity = this.activity;
        // 40dp converted to pixels gives the fixed height of every cell.
        int itemHeight = ScreenUtils.dpToPx(activity, 40);
        this.itemViews = new ArrayList();
        for (day = 0; day < this.items.length; day++) {
            TextView dayText = new TextView(activity);
            String str = this.items[day];
            // Unit 1 is TypedValue.COMPLEX_UNIT_SP, giving 13sp text; gravity 17 centres the text
            // in the cell.
            dayText.setTextSize(1, 13.0f);
            dayText.setGravity(17);
            dayText.setMaxLines(1);
            String simpleName = TimeUtils.monthAbbreviation(str);
            dayText.setText(simpleName);
            // Each cell's listener receives that cell's own position in items.
            dayText.setOnClickListener(new CalendarDateClickListener(this, day));
            lp = new GridLayout.LayoutParams();
            GridLayout.Alignment alignment = GridLayout.FILL;
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places cells in order. Weight
            // 1 with FILL in both specs shares spare space evenly across rows and columns.
            lp.rowSpec = GridLayout.spec(Integer.MIN_VALUE, 1, alignment, 1.0f);
            lp.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, alignment, 1.0f);
            lp.height = itemHeight;
            this.grid.addView(dayText, lp);
            this.itemViews.add(dayText);
        }
    }

    @Override
    public final void showAsDropDown(View anchor, int xOffset, int yOffset) {
        // After showing, the activity window alpha is set to 1, so the background is not dimmed
        // while the picker is open.
        super.showAsDropDown(anchor, xOffset, yOffset);
        setBackgroundDrawable(this.activity.getResources().getDrawable(android.R.color.transparent));
        Activity activity = this.activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
