/*
 * Opens the book of an algorithm may-like card. When the component has a bookItem,
 * logExposure("2") runs first. Navigator.openAction follows with the fixed action type "BOOK", the
 * book id, the item id as a string and the component's logInfo.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class MayLikeClickListener implements View.OnClickListener {
    public final AlgorithmMayLikeComponent component;

    public MayLikeClickListener(AlgorithmMayLikeComponent algorithmMayLikeComponent) {
        this.component = algorithmMayLikeComponent;
    }

    @Override
    public final void onClick(View view) {
        AlgorithmMayLikeComponent algorithmMayLikeComponent = this.component;
        if (algorithmMayLikeComponent.bookItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        algorithmMayLikeComponent.logExposure("2");
        // The action, channel and section key slots are all passed as null.
        Navigator.openAction(algorithmMayLikeComponent.getContext(), "BOOK", null, algorithmMayLikeComponent.bookItem.getBookId(), null, null, String.valueOf(algorithmMayLikeComponent.bookItem.getId()), algorithmMayLikeComponent.logInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
