/*
 * Click handler shared by two views, picked by type. Type 0 logs a check click on a short-chapter
 * unlock view and opens Play subscriptions from its activity. Type 1 either dismisses a
 * ReaderEndLinkView for good or opens its link. Any other type does nothing, not even click
 * tracking.
 */
package app.order;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.ixtarex.buenovela.view.reader.ReaderEndLinkView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final View view;
    public final int type;

    public ViewClickDispatcher(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int t = this.type;
        View view = this.view;
        // type selects the cast: 0 is UnlockShortChapterView and 1 is ReaderEndLinkView. The
        // Facebook button's own click that was merged here belongs to the served Facebook SDK,
        // which runs its own.
        switch (t) {
            case 0:
                UnlockShortChapterView chapterView = (UnlockShortChapterView) view;
                int i = chapterView.orderInfo.shortMemberShowType;
                String bid = chapterView.bookId;
                EventLogger.logChapterDpClick(i, chapterView.lastUpdateTime, "2", "check", bid);
                // The short-chapter view's context must be an Activity, or this cast throws
                // ClassCastException.
                Navigator.openPlaySubscriptions((Activity) chapterView.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 1:
                ReaderEndLinkView linkView = (ReaderEndLinkView) view;
                // isEmpty picks dismissal over opening the link; the sp.reader.link flag is
                // written to persisted prefs, so it outlasts this view.
                if (linkView.isEmpty) {
                    linkView.setVisibility(View.GONE);
                    UserPrefs.setBoolean("sp.reader.link", true);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", linkView.source);
                    ChapterLink chapterLink = linkView.chapterLink;
                    // The item id is added only when a chapter link is attached; without one the
                    // event carries only bid.
                    if (chapterLink != null) {
                        params.put("id", chapterLink.getItemId());
                    }
                    BigDataReporter.getInstance().logClickEvent("ydq", "zmwzlqrgb", null, params);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    linkView.openLink();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                break;
        }
    }
}
