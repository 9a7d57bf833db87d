/*
 * Click handler for the retain dialog that only reports the click to the analytics tracker and
 * takes no other action.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShortPayClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int zero = ShortPayToRetainDialogActivity.ZERO;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
