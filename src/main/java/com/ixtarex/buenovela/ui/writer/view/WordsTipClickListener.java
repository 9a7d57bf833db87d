/*
 * Shows the words tip bubble anchored on the info view's words tip icon. The text comes from a
 * string resource, and the TipBubbleShower set as the view's listener does the showing.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class WordsTipClickListener implements View.OnClickListener {
    public final StoreBookItemInfoView infoView;

    public WordsTipClickListener(StoreBookItemInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemInfoView self = infoView;
        if (self.listener != null) {
            ImageView imgWordsTips = self.binding.imgWordsTips;
            // The text is read when the click happens, and showTip drops the call if the anchor is
            // null or the text is empty.
            String tip = self.getResources().getString(2131953449);
            ((TipBubbleShower) self.listener).showTip(imgWordsTips, tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
