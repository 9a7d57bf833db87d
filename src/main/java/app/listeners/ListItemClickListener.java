/*
 * Handles taps for two list-item views, chosen by the variant given at construction. Variant 0
 * opens the reader for a ranked book, and any other value opens the author page of a comment's
 * user. Both paths skip navigation when the view's bound data is null, and both always end with
 * the auto-tracking call.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.view.ZaldeDexListRightBookItemView;
import com.ixtarex.buenovela.view.comments.ReaderCommentItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;
import app.util4.Navigator;

/**
 * Shared click listener for two list-item views, switched by variant.
 */
public final class ListItemClickListener implements View.OnClickListener {

    /** Variant tag — picks the action in onClick; any other value
     *  handles a comment item. */
    private static final int VARIANT_RIGHT_BOOK = 0;

    public final int variant;
    /**
     * This view is cast to the concrete class in onClick, so the variant must match the view
     * passed here.
     */
    public final ViewGroup outer;

    public ListItemClickListener(ViewGroup outer, int variant) {
        this.variant = variant;
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case VARIANT_RIGHT_BOOK: {
                ZaldeDexListRightBookItemView self = (ZaldeDexListRightBookItemView) outer;
                // Rapid repeat taps are only tracked, so the reader is not launched twice.
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (self.recordsBean == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }else {
                    // Reports the click with action "2", then opens the reader with the bound
                    // record's book id.
                    self.trackEvent("2");
                    Navigator.openReaderByDeepLink((BaseActivity) self.getContext(), self.recordsBean.getBookId(), "dpscphbejy");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }
            default: {
                ReaderCommentItemView self = (ReaderCommentItemView) outer;
                // The comment path has no fast-click throttle. A null comment leaves no user id to
                // open, so only tracking runs.
                if (self.comment == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    Navigator.openAuthorPage((BaseActivity) self.getContext(), self.comment.getUserId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }
        }
    }
}
