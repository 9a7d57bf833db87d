/*
 * Handles a tap on one entry of the contest filter menu, identified by its index and text view.
 * Tapping a new entry highlights it, resets the previously selected child of the container, stores
 * the new index in selectedIndex and notifies the menu's listener.
 */
package app.contest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.ui.writer.view.ContestFilterMenu;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ContestFilterClickListener implements View.OnClickListener {
    public final ContestFilterMenu menu;
    public final int index;
    public final TextView itemText;
    public final LinearLayout container;

    public ContestFilterClickListener(ContestFilterMenu menu, int index, TextView itemText, LinearLayout container) {
        this.menu = menu;
        this.index = index;
        this.itemText = itemText;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        ContestFilterMenu menu = this.menu;
        int selected = menu.selectedIndex;
        int clicked = this.index;
        // Tapping the entry that is already selected skips the recoloring and the callback, so the
        // listener fires only on a real change.
        if (selected != clicked) {
            menu.setItemTextColor(this.itemText, true);
            int previous = menu.selectedIndex;
            // A negative selectedIndex has no child to reset, so only a non-negative one is looked
            // up in the container.
            if (previous >= 0) {
                menu.setItemTextColor((TextView) this.container.getChildAt(previous), false);
            }
            menu.selectedIndex = clicked;
            menu.listener.onItemSelected(clicked);
        }
        // Every tap closes the menu.
        menu.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
