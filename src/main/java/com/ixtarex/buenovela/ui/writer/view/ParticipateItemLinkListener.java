/*
 * Opens an option's web link from a participation item. When the item has a non-empty mlink,
 * Navigator.openWebUrl is called with the view's context cast to BaseActivity, the link and a
 * fixed source tag. The item listener is only read and null-checked.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class ParticipateItemLinkListener implements View.OnClickListener {
    public final ParticipateItemView participateItemView;

    public ParticipateItemLinkListener(ParticipateItemView participateItemView) {
        this.participateItemView = participateItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        ParticipateItemView participateItemView = this.participateItemView;
        WriterActivitiesItemInfo writerActivitiesItemInfo = participateItemView.item;
        // No item or an empty link opens nothing, but the tap is still tracked below.
        if (writerActivitiesItemInfo != null) {
            String mlink = writerActivitiesItemInfo.getMlink();
            if (!TextUtils.isEmpty(mlink)) {
                // The view's context must be a BaseActivity, otherwise the cast throws.
                Navigator.openWebUrl((BaseActivity) participateItemView.context, mlink, "xzzx");
            }
        }
        ParticipateItemView.OnParticipateItemViewListener listener = participateItemView.listener;
        if (listener != null) {
            listener.getClass();
        }
        // Tracking runs on every tap, link or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
