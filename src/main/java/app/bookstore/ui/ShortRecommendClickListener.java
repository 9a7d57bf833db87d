/*
 * Handles clicks on the short recommendation component. Its only effects are a dereference of the
 * component and a call to the auto-track helper with the clicked view.
 */
package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.ShortRecommendComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShortRecommendClickListener implements View.OnClickListener {
    public final ShortRecommendComponent component;

    public ShortRecommendClickListener(ShortRecommendComponent shortRecommendComponent) {
        this.component = shortRecommendComponent;
    }

    @Override
    public final void onClick(View view) {
        ShortRecommendComponent shortRecommendComponent = this.component;
        // Only checks the component for null
        shortRecommendComponent.getClass();
        // The tracking call runs on every click, since there is no branch before it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
