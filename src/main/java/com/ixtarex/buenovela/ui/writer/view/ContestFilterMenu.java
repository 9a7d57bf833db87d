/*
 * Builds a vertical drop-down of contest filters, with one 36 dp text row per entry of the
 * menu_contest string array. Each row gets a click handler holding the menu, the row's index, the
 * row and its parent layout. The row at selectedIndex starts in the theme color and the rest in
 * the column item color. A separate handler on the whole menu receives this view, visibleOrGone
 * shows or hides it, and setGnClickListener stores the filter callback in the listener field.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewContestMenuBinding;

import app.contest.ContestFilterClickListener;
import app.contest.ContestFilterClickListener2;
import filter.ContestFilterListener;

public class ContestFilterMenu extends LinearLayout {
    public static final int DEFAULT_SELECTED = 0;
    /**
     * Field initializers run before the constructor body, so row building always sees
     * DEFAULT_SELECTED. Only the first row (index 0) starts highlighted.
     */
    public int selectedIndex = DEFAULT_SELECTED;
    public ContestFilterListener listener;
    public final ViewContestMenuBinding binding;

    public ContestFilterMenu(Context context) {
        this(context, null);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_contest_menu, this, true);
        setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        setOrientation(LinearLayout.VERTICAL);
        String[] items = getResources().getStringArray(R.array.menu_contest);
        LinearLayout layout = binding.parentLayout;
        // Clears any rows defined in the layout, so only the array entries appear.
        layout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            String filterItem = items[i];
            TextView itemView = new TextView(getContext());
            // Rows fill the width at a fixed 36 dp height, with one line of 15 sp text ellipsized
            // at the end.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_36)));
            itemView.setGravity(Gravity.CENTER);
            itemView.setMaxLines(1);
            itemView.setTextSize(15);
            itemView.setEllipsize(TextUtils.TruncateAt.END);
            itemView.setText(filterItem);
            if (i == selectedIndex) {
                setItemTextColor(itemView, true);
            } else {
                setItemTextColor(itemView, false);
            }
            itemView.setOnClickListener(new ContestFilterClickListener(this, i, itemView,layout));
            layout.addView(itemView);
        }
        setOnClickListener(new ContestFilterClickListener2(this));
    }

    /**
     * Only the text color changes: selected rows use the theme color, all others the column item
     * color.
     */
    public final void setItemTextColor(TextView itemView, boolean isSelect) {
        if (isSelect) {
            itemView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_theme_color));
        } else {
            itemView.setTextColor(ContextCompat.getColor(getContext(), R.color.writer_column_item_color));
        }
    }

    /** Each call toggles the menu between visible and gone. */
    public final void visibleOrGone() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setGnClickListener(ContestFilterListener listener) {
        this.listener = listener;
    }
}
