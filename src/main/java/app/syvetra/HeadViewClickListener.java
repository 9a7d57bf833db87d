/*
 * Handles a click on a FreeStoreHeadView by hiding the parent layout of the binding's close view,
 * so the close button and all its siblings vanish together. The click is then reported to
 * SensorsDataAutoTrackHelper.
 */
package app.syvetra;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.ui.home.store.FreeStoreHeadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HeadViewClickListener implements View.OnClickListener {
    public final FreeStoreHeadView headView;

    public HeadViewClickListener(FreeStoreHeadView headView) {
        this.headView = headView;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup recommendLayout = (ViewGroup) headView.binding.close.getParent();
        // GONE also releases the layout's space, unlike INVISIBLE.
        recommendLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
