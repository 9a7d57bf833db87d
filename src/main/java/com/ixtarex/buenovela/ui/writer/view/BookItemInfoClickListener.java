package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


/**
 * Forwards taps to the owner's listener as a TipBubbleShower. Any other listener type fails
 * the cast.
 */
public final class BookItemInfoClickListener implements View.OnClickListener {
    public final StoreBookItemInfoView owner;

    public BookItemInfoClickListener(StoreBookItemInfoView owner) {
        this.owner = owner;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        if (this.owner.listener != null) {
            ((TipBubbleShower) this.owner.listener).showTip(this.owner.binding.imgViewsTips, this.owner.viewTips);
        }
        // The tap is tracked whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
