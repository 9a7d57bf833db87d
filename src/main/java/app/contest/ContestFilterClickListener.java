package app.contest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.ui.writer.view.ContestFilterMenu;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Handles a tap on one filter entry; the menu keeps a single selected index, and a negative value
 * means none.
 */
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
        ContestFilterMenu contestfiltermenu = this.menu;
        int i = contestfiltermenu.selectedIndex;
        int i2 = this.index;
        // Tapping the entry already selected changes nothing and fires no callback, but the menu
        // still closes.
        if (i != i2) {
            contestfiltermenu.setItemTextColor(this.itemText, true);
            // Old selection is read before it is overwritten, so its highlight can be cleared.
            int i3 = contestfiltermenu.selectedIndex;
            if (i3 >= 0) {
                // Assumes the container child at the selected index is a TextView.
                contestfiltermenu.setItemTextColor((TextView) this.container.getChildAt(i3), false);
            }
            contestfiltermenu.selectedIndex = i2;
            contestfiltermenu.listener.onItemSelected(i2);
        }
        // 8 is View.GONE: every tap closes the menu.
        contestfiltermenu.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
