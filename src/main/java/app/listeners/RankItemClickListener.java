/*
 * Handles clicks for two kinds of item views, picked by the type given at construction. For type
 * 0, it reads a rank item and its page and module context from a ZaldeDexListItemView. If that
 * item exists, it reports a rank event with the action "2" and opens the book's reader through a
 * deep link. For any other type, it opens the commenting user's author page from a CommentsView.
 * Every path ends with Sensors click tracking.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.view.ZaldeDexListItemView;
import com.ixtarex.buenovela.view.comments.CommentsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * Click listener shared by {@code ZaldeDexListItemView} (type 0) and
 * {@code CommentsView} (any other type); the target is cast according to
 * {@link #type}.
 */
public final class RankItemClickListener implements View.OnClickListener {

    /**
     * Must be a ZaldeDexListItemView when type is 0 and a CommentsView otherwise; a mismatched
     * pair throws ClassCastException on click.
     */
    public final ConstraintLayout target;
    /**
     * 0 selects the rank list item branch; every other value falls to the CommentsView branch.
     */
    public final int type;

    public RankItemClickListener(ConstraintLayout target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // ZaldeDexListItemView click
                ZaldeDexListItemView view = (ZaldeDexListItemView) target;
                // All values are read before the null check, so the getters run even when rankItem
                // turns out to be null.
                RankItemsInfo rankItem = view.getRankItem();
                String pageSource = view.getPageSource();
                String pageId = view.getPageId();
                String moduleName = view.getModuleName();
                String extraOne = view.getExtraOne();
                String extraTwo = view.getExtraTwo();
                String extraThree = view.getExtraThree();
                String extraFour = view.getExtraFour();
                // The rank index is sent as text, so an index of 3 is reported as "3".
                String index = String.valueOf(view.getRankIndex());
                // With a null rankItem there is no report and no navigation, only the tracking
                // call.
                if (rankItem != null) {
                    ZaldeDexListItemView.Companion.reportRankEvent("2", rankItem, pageSource, pageId, moduleName, extraOne, extraTwo, extraThree, extraFour, index);
                    // The item's context must be a BaseActivity, or this cast throws
                    // ClassCastException.
                    Navigator.openReaderByDeepLink((BaseActivity) view.getContext(), rankItem.getBookId(), "ssc");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            default: {
                // CommentsView author click
                CommentsView commentsView = (CommentsView) target;
                // A comment-less view only tracks the click; otherwise the comment's user id opens
                // the author page.
                if (commentsView.comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    Navigator.openAuthorPage((BaseActivity) commentsView.getContext(), commentsView.comment.getUserId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                break;
            }
        }
    }
}
