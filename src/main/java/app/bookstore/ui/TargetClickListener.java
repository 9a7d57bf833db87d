/*
 * Dispatches clicks by mode. Mode 0 reports the click with "2", then opens the book of an
 * algorithm recommendation card. It uses the fixed action type "BOOK", the book id, the item id as
 * a string and the component's logInfo.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * Click listener of an AlgorithmBookRecommendComponent (mode 0). The ExoPlayer settings-row click
 * that was merged here belongs to the served ExoPlayer UI, which runs its own.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Only mode 0 has a case, so any other mode leaves the click with neither navigation nor
        // tracking.
        switch (this.mode) {
            case 0:
                // In this mode, target must be an AlgorithmBookRecommendComponent, or the cast
                // throws.
                AlgorithmBookRecommendComponent component = (AlgorithmBookRecommendComponent) this.target;
                if (component.bookItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    component.report("2");
                    Navigator.openAction(component.getContext(), "BOOK", null, component.bookItem.getBookId(), null, null, String.valueOf(component.bookItem.getId()), component.logInfo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }

    public TargetClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
