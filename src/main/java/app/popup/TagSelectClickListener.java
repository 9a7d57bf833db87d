/*
 * Switches the active tab of a GenreTagDialog: the clicked view's tag holds the tab index, which
 * becomes selectedIndex before refreshTabs runs. The tag must be an Integer; null or another type
 * throws on unboxing or on the cast.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TagSelectClickListener implements View.OnClickListener {

    public final GenreTagDialog owner;

    public TagSelectClickListener(GenreTagDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        GenreTagDialog dialog = owner;
        dialog.selectedIndex = (Integer) view.getTag();
        dialog.refreshTabs();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
