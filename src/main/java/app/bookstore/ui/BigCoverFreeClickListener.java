/*
 * Opens the first item of the big-cover free section through Navigator.openAction, then reports
 * the click with report("2"). The component's section, channelId and logInfo are read at click
 * time, not at construction, so the listener follows whatever section the component holds when
 * tapped. Each exit path ends with trackViewOnClick. An added early return should keep that call
 * so every click is still tracked.
 */
package app.bookstore.ui;

import android.content.Context;
import android.view.View;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.BookBigCoverFreeComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.SectionKeyBuilder;
import app.util4.ListUtils;
import app.util4.Navigator;

public final class BigCoverFreeClickListener implements View.OnClickListener {
    public final BookBigCoverFreeComponent component;

    public BigCoverFreeClickListener(BookBigCoverFreeComponent bookBigCoverFreeComponent) {
        this.component = bookBigCoverFreeComponent;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        BookBigCoverFreeComponent bookBigCoverFreeComponent = this.component;
        SectionInfo sectionInfo = bookBigCoverFreeComponent.section;
        // A null section or an empty item list skips both navigation and the report, leaving only
        // the tracking call.
        if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items)) {
            StoreItemInfo storeItemInfo = bookBigCoverFreeComponent.section.items.get(0);
            Context context = bookBigCoverFreeComponent.getContext();
            String actionType = storeItemInfo.getActionType();
            String action = storeItemInfo.getAction();
            String action2 = storeItemInfo.getAction();
            String str = bookBigCoverFreeComponent.channelId;
            BookBigCoverFreeComponent bookBigCoverFreeComponent2 = this.component;
            Navigator.openAction(context, actionType, action, action2, str, SectionKeyBuilder.build(bookBigCoverFreeComponent2.section, new StringBuilder(), ""), storeItemInfo.getId() + "", bookBigCoverFreeComponent2.logInfo);
            this.component.report("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
