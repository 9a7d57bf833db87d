/*
 * Shows a chapter tip bubble anchored on the info view's chapter tip icon. The text is read from a
 * string resource, and the work is delegated to the TipBubbleShower set as the view's listener.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ChapterTipClickListener implements View.OnClickListener {
    public final StoreBookItemInfoView infoView;

    public ChapterTipClickListener(StoreBookItemInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemInfoView self = infoView;
        if (self.listener != null) {
            ImageView imgChapterTips = self.binding.imgChapterTips;
            // The string is looked up at click time rather than cached on the view.
            String tip = self.getResources().getString(2131953445);
            ((TipBubbleShower) self.listener).showTip(imgChapterTips, tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
