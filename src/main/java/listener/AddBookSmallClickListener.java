package listener;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeTab;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * The small "add a book" tile of the shelf (ShelfAdapter): opens the store tab of the home screen,
 * where books are found.
 */
public final class AddBookSmallClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Navigator.openHomeTab((Activity) v.getContext(), HomeTab.STORE, "", -1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
