/*
 * Dispatches a click to one of three actions by type. Type 0 opens the store link for a secondary
 * book item, but only when it has a title and a logInfo with a content type. Type 1 only records a
 * pay-now click on an unlock view. Any other type closes a tag filter dialog without applying
 * anything. Each branch reports the click to the auto-track helper before it returns.
 */
package app.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import tagfilter.TagFilterDialog;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.view.bookstore.secondary.NewSecondaryBookItemView;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * Shared click listener where type picks the action and the target class. 0 expects a
 * NewSecondaryBookItemView, 1 an UnlockShortChapterView, and anything else a TagFilterDialog. A
 * wrong pairing throws ClassCastException.
 */
public final class BookCardClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    /**
     * Nothing checks that callback matches i, so a wrong pairing fails only when the view is
     * clicked.
     */
    public BookCardClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                {
                    NewSecondaryBookItemView bookItem = (NewSecondaryBookItemView) target;
                    // Both the title and the content type must be non-empty; otherwise the branch
                    // only tracks the click.
                    if (!TextUtils.isEmpty(bookItem.title)) {
                        LogInfo logInfo = bookItem.logInfo;
                        if (logInfo != null && !TextUtils.isEmpty(logInfo.getContent_type())) {
                            bookItem.reportExposure("2");
                            Context context = bookItem.getContext();
                            String contentType = bookItem.logInfo.getContent_type();
                            String title = bookItem.title;
                            // The title is passed as both title arguments, the ids come from the
                            // item's logInfo, and the last argument is null.
                            Navigator.dispatchStoreLink(context, contentType, title, title,
                                    bookItem.logInfo.getChannel_id(), bookItem.logInfo.getColumn_id(),
                                    bookItem.logInfo.getContent_id(), null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            case 1:
                {
                    int state = UnlockShortChapterView.DEFAULT_INDEX;
                    ((UnlockShortChapterView) target).trackPayNowClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                ((TagFilterDialog) target).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
