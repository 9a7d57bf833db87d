/*
 * Applies a chapter order result to the white unlock-chapter screen as a Runnable holding the
 * observer and the result. It first decides whether an ad can still be offered and, if so, copies
 * the ad quota numbers into the activity. It then fills the unlock view. With an ad config it
 * shows the ad tip and, unless the activity's adShownFlag is set, opens the ad unlock dialog; with
 * only a reset wait it starts a countdown instead. Both steps work through public fields of the
 * activity and the view, so the run reads and writes their state directly.
 */
package com.ixtarex.buenovela.ui.order;

import format.LogFormatter;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.AdConfResponseModel;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.OrderInfo;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

import fb.AdUnlockDialog;

import order.AdCountdownCallback;
import app.order.PlayerStateAction;
import app.order.UnlockChapterDialogKeyListener;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;

import format.PromotionTypeFormatter;

import app.util4.TextStyler;

public final class ChapterOrderRunnable implements Runnable {
    public final WhiteUnlockChapterActivity.ChapterOrderObserver observer;
    public final ChapterOrderInfo chapterOrderInfo;

    public ChapterOrderRunnable(WhiteUnlockChapterActivity.ChapterOrderObserver observer, ChapterOrderInfo chapterOrderInfo) {
        this.observer = observer;
        this.chapterOrderInfo = chapterOrderInfo;
    }

    @Override
    public final void run() {
        // A null result, or one without orderInfo, leaves the screen untouched.
        if (chapterOrderInfo == null) {
            return;
        }

        if (chapterOrderInfo.orderInfo != null) {
            processOrderInfo(observer.activity, chapterOrderInfo.orderInfo);
        }
    }

    private void processOrderInfo(WhiteUnlockChapterActivity activity, OrderInfo orderInfo) {
        // An ad config counts as usable when it has a non-empty ad unit id or a new ad id config.
        // A null adConfResponse short-circuits before any getter is called.
        boolean hasValidAdConfig = (orderInfo.adConfResponse != null &&
                (!TextUtils.isEmpty(orderInfo.adConfResponse.getAdUnitId()) ||
                        orderInfo.adConfResponse.getAdIdNewConfVo() != null));

        // hasRetainAd also needs adUnlock and quota left. For example, showCount 2 with showLimit
        // 3 passes, while 3 with 3 does not. Its value is stored on the activity whether it ends
        // up true or false.
        activity.hasRetainAd = hasValidAdConfig &&
                chapterOrderInfo.orderInfo.adUnlock &&
                orderInfo.adConfResponse.getShowCount() < orderInfo.adConfResponse.getShowLimit();

        if (activity.hasRetainAd) {
            configureAdData(activity);
        }

        UnlockChapterWhiteView unlockChapterView = activity.binding.unlockChapterView;
        OrderInfo viewOrderInfo = chapterOrderInfo.orderInfo;
        boolean adShown = activity.adShownFlag;
        // The view is updated when there is an ad config or a positive reset wait. With neither,
        // nothing below runs.
        if (viewOrderInfo != null && (viewOrderInfo.adConfResponse != null || viewOrderInfo.resetAdSecond > 0L)) {
            unlockChapterView.adUnlock = viewOrderInfo.adUnlock;
            unlockChapterView.updateAdView();
            AdConfResponseModel adConfResponse = viewOrderInfo.adConfResponse;
            if (adConfResponse != null) {
                unlockChapterView.adUnitId = adConfResponse.getAdUnitId();
                int viewedAdNum = viewOrderInfo.adConfResponse.getViewedAdNum();
                // Ads still needed for this unlock: adNumUnlock 3 with 1 viewed gives 2.
                int remainingAdNum = viewOrderInfo.adConfResponse.getAdNumUnlock() - viewedAdNum;
                int showLimit = viewOrderInfo.adConfResponse.getShowLimit();
                int showCount = viewOrderInfo.adConfResponse.getShowCount();
                int adNumUnlock = viewOrderInfo.adConfResponse.getAdNumUnlock();
                StringBuilder countText = LogFormatter.format(showCount, showLimit, "(", "/", ")");
                // Chooses among three strings. The simple tip is used when the view asks for it;
                // otherwise one string is used when exactly one ad unlocks and another for any
                // other count, both filled with the formatted count and countText.
                String tips = unlockChapterView.showSimpleAdTip ? unlockChapterView.getContext().getString(2131953417)
                        : adNumUnlock == 1
                        ? String.format(unlockChapterView.getContext().getString(2131953353),
                        PromotionTypeFormatter.format(adNumUnlock, ""), countText)
                        : String.format(unlockChapterView.getContext().getString(2131953354),
                        PromotionTypeFormatter.format(adNumUnlock, ""), countText);
                TextStyler.setFontAndTextIfNotEmpty(unlockChapterView.binding.unlockAdsTips, tips);
                // Offer the ad unlock dialog unless it was already shown
                if (!adShown) {
                    AdUnlockDialog dialog = new AdUnlockDialog(unlockChapterView.getContext());
                    dialog.mode = 0;
                    dialog.extraInfo = "";
                    dialog.bookId = "";
                    dialog.setContentView(2131558532);
                    unlockChapterView.adDialog = dialog;
                    String bookId = unlockChapterView.bookId;
                    long chapterId = unlockChapterView.chapterId;
                    // These replace the empty defaults set above with the view's book and chapter,
                    // so the dialog and the logged event refer to them.
                    dialog.bookId = bookId;
                    dialog.chapterId = chapterId;
                    // A count of 0 or 1 takes the first string and larger counts take the second.
                    // The remaining text follows the same rule, so remainingAdNum 2 uses its
                    // second string.
                    String watchedText = viewedAdNum <= 1
                            ? String.format(dialog.getContext().getString(2131952657),
                            PromotionTypeFormatter.format(viewedAdNum, ""))
                            : String.format(dialog.getContext().getString(2131952679),
                            PromotionTypeFormatter.format(viewedAdNum, ""));
                    String remainingText = remainingAdNum <= 1
                            ? String.format(dialog.getContext().getString(2131952656),
                            PromotionTypeFormatter.format(remainingAdNum, ""))
                            : String.format(dialog.getContext().getString(2131952678),
                            PromotionTypeFormatter.format(remainingAdNum, ""));
                    TextStyler.setFontAndTextIfNotEmpty(dialog.watchedTipView, watchedText);
                    TextStyler.setFontAndTextIfNotEmpty(dialog.remainingTipView, remainingText);
                    // Reports the dialog with the book and chapter before it is shown.
                    EventLogger.logEvent("ggccydtc", "", "1", bookId, chapterId);
                    AdUnlockDialog shownDialog = unlockChapterView.adDialog;
                    // The player action and the key listener both receive the view, so dialog
                    // actions and key presses are handled against it.
                    shownDialog.adHelper = new PlayerStateAction(unlockChapterView);
                    shownDialog.setOnKeyListener(new UnlockChapterDialogKeyListener(unlockChapterView));
                    unlockChapterView.adDialog.show();
                }
            } else {
                // This branch runs only when adConfResponse is null, so the outer check already
                // required resetAdSecond to be positive.
                long resetAdSecond = viewOrderInfo.resetAdSecond;
                if (resetAdSecond > 0L) {
                    // Ads are exhausted: count down until they are available again
                    unlockChapterView.binding.unlockAdsTime.setVisibility(View.VISIBLE);
                    // Seconds become milliseconds, so 90 gives 90000. The countdown callback is
                    // given the view, and "AdUnlock" is passed as the timer's tag.
                    FollowUpTimerHelper.INSTANCE.start(resetAdSecond * 1000L, new AdCountdownCallback(unlockChapterView), "AdUnlock");
                    String waitText = unlockChapterView.getContext().getString(2131953069);
                    TextStyler.setFontAndTextIfNotEmpty(unlockChapterView.binding.unlockAdsTips, waitText);
                }
            }
        }
    }

    /**
     * Called only when hasRetainAd is true, which guarantees that adConfResponse is non-null here.
     */
    private void configureAdData(WhiteUnlockChapterActivity activity) {
        activity.showLimit = chapterOrderInfo.orderInfo.adConfResponse.getShowLimit();
        activity.showCount = chapterOrderInfo.orderInfo.adConfResponse.getShowCount();
        activity.adNumUnlock = chapterOrderInfo.orderInfo.adConfResponse.getAdNumUnlock();
    }
}
