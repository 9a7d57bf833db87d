/*
 * Handles a click on one of two kinds of layout, chosen by the type given at construction. Type 0
 * treats the layout as an associative search suggestion. It logs the click, opens the author page
 * or the book, and saves the suggestion to search history on a background thread. Any other type
 * treats the layout as the follow-up entrance. It opens a web page, requests the latest config,
 * hides the pointTips view and logs the action position. Both paths end by passing the clicked
 * view to the analytics auto-track helper.
 */
package app.search2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventLogger;
import w9.HttpConfig;
import app.contest.NoOpCallback;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.Navigator;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.LayoutFollowUpBinding;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.ui.writer.view.FollowUpEntranceView;
import com.ixtarex.buenovela.view.search.SearchAssociativeOptItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EntranceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a suggestion item, anything else for the follow-up
     * entrance. The layout is cast to match the type, so a mismatched pair throws
     * ClassCastException.
     */
    public final int type;
    public final ConstraintLayout layout;

    public EntranceClickListener(ConstraintLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SearchAssociativeOptItemView itemView = (SearchAssociativeOptItemView) layout;
                AssociativeInfo info = itemView.info;
                // With no suggestion bound, nothing is opened or saved, and only the auto-track
                // call runs.
                if (info == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // Only suggestions whose type equals "AUTHOR" open the author page, keyed by
                    // author id. Every other type, including null, is treated as a book and opened
                    // by book id.
                    if (TextUtils.equals(info.getType(), "AUTHOR")) {
                        itemView.trackClick("2", itemView.info.getType());
                        EventLogger.logSearchKeyClick(itemView.info.getPseudonym(), "association");
                        // The item's context is cast to Activity, so the item must be shown with
                        // an activity context.
                        Navigator.openAuthorPage((Activity) itemView.getContext(), String.valueOf(itemView.info.getAuthorId()));
                    } else {
                        itemView.trackClick("2", itemView.info.getType());
                        EventLogger.logSearchKeyClick(itemView.info.getBookName(), "association");
                        Navigator.openBook(itemView.getContext(), itemView.info.getBookId());
                    }
                    // History is saved after navigation starts, on a background thread, because
                    // the task inserts into the database.
                    ThreadPools.executeBackground(new SearchAssociativeHistoryTask(itemView));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            default:
                FollowUpEntranceView entranceView = (FollowUpEntranceView) layout;
                // The page URL is the configured base URL plus a fixed path. The entrance view's
                // context must be a BaseActivity.
                Navigator.openWebUrl((BaseActivity) entranceView.context, HttpConfig.getBaseUrl() + "other/activity/updating-task.html", "xzzx");
                BookApi.getInstance().fetchLatestConfig(new NoOpCallback());
                LayoutFollowUpBinding binding = entranceView.binding;
                // The binding and its pointTips view are both null-checked. Visibility 8 is
                // View.GONE, so the tip disappears once the entrance is opened.
                if (binding != null) {
                    View pointTips = binding.pointTips;
                    if (pointTips != null) {
                        pointTips.setVisibility(8);
                    }
                }
                EventLogger.logActionPosition("2", "2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
