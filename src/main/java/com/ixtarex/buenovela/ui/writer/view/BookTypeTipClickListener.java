/*
 * Shows the book-type tip bubble for a StoreBookItemInfoView. The info view's listener, cast to
 * TipBubbleShower, gets the book-type tip icon as the anchor and the view's statusTips text.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class BookTypeTipClickListener implements View.OnClickListener {
    public final StoreBookItemInfoView infoView;

    public BookTypeTipClickListener(StoreBookItemInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemInfoView self = infoView;
        if (self.listener != null) {
            ImageView imgBookTypeTips = self.binding.imgBookTypeTips;
            // statusTips can be null or empty; in that case TipBubbleShower.showTip returns
            // without showing anything.
            String tip = self.statusTips;
            ((TipBubbleShower) self.listener).showTip(imgBookTypeTips, tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
