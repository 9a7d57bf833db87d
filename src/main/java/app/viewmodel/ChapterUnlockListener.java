/*
 * Turns the callbacks of a chapter unlock run through PayPreloader into reader UI actions. Each
 * callback except onStart first hides the view model's loading state; onStart posts a
 * TrueResultPoster to the main thread instead. When an order is needed and an ad unlock still has
 * views left, the offer is published through viewModel.orderInfo; otherwise, with finishOnError
 * set, the screen closes with a toast. A successful load saves the chapters, counts end ads, logs
 * and reports, then reopens the reader at the chapter. Pay results go out with 1 on load and 2 on
 * error, both with 1 as the second argument.
 */
package app.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.EventLogger;
import app.analytics.RechargeReporter;
import app.callback3.RxBus;
import app.chapter.BasePayController;
import app.chapter.PayPreloader;
import app.network.ThreadPools;
import app.reader.ReaderLaunchTask;
import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.ErrorToast;
import app.util4.EventMessage;
import app.util4.Navigator;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import global.AppGlobals;

import java.util.HashMap;
import java.util.List;

public final class ChapterUnlockListener implements PayPreloader.OrderListener {

    @Override public void onError(int code, String msg) {
        ReaderViewModel.hideLoading(viewModel);
        ReaderViewModel.reportPayResult(viewModel, 2, 1);
        // Code 10001 with a non-empty message shows msg as it is; any other case goes through
        // ErrorToast with a fixed string resource plus msg.
        if (code == 10001 && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        } else {
            ErrorToast.show(code, 2131952895, msg);
        }
    }

    @Override public void onNeedLogin() {
        ReaderViewModel.hideLoading(viewModel);
        Navigator.openLogin(activity);
    }

    @Override public void onStop() {
        ReaderViewModel.hideLoading(viewModel);
    }

    @Override public void onStart() {
        ThreadPools.executeOnMain(new TrueResultPoster(viewModel));
    }

    @Override
    public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
        ReaderViewModel.hideLoading(viewModel);
        // The ad offer is considered only when ads are enabled or deferred, the order info allows
        // ad unlock and carries an ad config.
        if (adEnabled || adDeferred) {
            if (chapterOrderInfo != null && chapterOrderInfo.orderInfo != null && chapterOrderInfo.orderInfo.adUnlock && chapterOrderInfo.orderInfo.adConfResponse != null) {
                int adNumUnlock = chapterOrderInfo.orderInfo.adConfResponse.getAdNumUnlock();
                int viewedAdNum = chapterOrderInfo.orderInfo.adConfResponse.getViewedAdNum();
                // The config also needs an ad unit id or a new ad config, and adNumUnlock minus
                // viewedAdNum must be above zero. For example, 3 and 1 leave 2, so the offer is
                // posted and the method returns; 3 and 3 leave 0 and fall through.
                if ((!TextUtils.isEmpty(chapterOrderInfo.orderInfo.adConfResponse.getAdUnitId()) || chapterOrderInfo.orderInfo.adConfResponse.getAdIdNewConfVo() != null) && adNumUnlock - viewedAdNum > 0) {
                    viewModel.orderInfo.setValue(chapterOrderInfo);
                    return;
                }
            }
        }
        // Reached only when no ad offer was posted; with finishOnError false, nothing more happens
        // and the screen stays open.
        if (finishOnError) {
            ToastUtils.showToast(2131953399);
            activity.finish();
        }
    }

    @Override
    public void onLoaded(ChapterOrderInfo chapterOrderInfo) {
        ReaderViewModel.hideLoading(viewModel);
        if (chapterOrderInfo != null) {
            List<Chapter> chapterList = chapterOrderInfo.list;
            PayPreloader.getInstance();
            // A null or empty list saves nothing.
            BasePayController.submitListTask(null, viewModel.bookId, chapterList);
            // Only the first chapter of the list is checked. When its buy way is "广告", the
            // per-book counter in AppGlobals.endInterAdCounts starts at 1 or goes up by one.
            if (chapterList != null && chapterList.size() > 0) {
                Chapter firstChapter = chapterList.get(0);
                if (TextUtils.equals(firstChapter.getBuyWay(), "广告")) {
                    HashMap<String, Integer> counts = AppGlobals.endInterAdCounts;
                    Integer count = counts.get(firstChapter.bookId);
                    if (count == null) {
                        counts.put(firstChapter.bookId, 1);
                    } else {
                        counts.put(firstChapter.bookId, count + 1);
                    }
                    // The key is book id followed by chapter id with no separator; book "12" with
                    // chapter 5 gives "125". It is added to ReaderActivity's set and appended to
                    // the AppGlobals string.
                    ReaderActivity.shownEndAdKeys.add(firstChapter.bookId + firstChapter.id);
                    AppGlobals.endInterAdShownKey = AppGlobals.endInterAdShownKey + firstChapter.bookId + firstChapter.id;
                }
            }
        }
        // ad_unlock_success is logged only when ads were enabled and a chapter was given.
        if (adEnabled && chapter != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("book_id", book.bookId);
            params.put("chapter_id", chapter.id);
            EventLogger.logEvent("ad_unlock_success", params);
        }
        ThreadPools.execute(new AutoAddBookTask(this, autoPay));
        RechargeReporter.logAddShelf();
        ReaderViewModel.reportPayResult(viewModel, 1, 1);
        StartupState.installSource = "changeChapter";
        String bookId = book.bookId;
        long chapterId = chapter.id;
        Activity currentActivity = activity;
        // Reopening needs a live activity: a ReaderLaunchTask opens bookId at chapterId in the
        // background, then the current activity finishes. With no activity, both steps are
        // skipped, but the reports above and the events below still go out.
        if (currentActivity != null) {
            ThreadPools.executeBackground(new ReaderLaunchTask(currentActivity, bookId, chapterId, -1, false));
            currentActivity.finish();
        }
        // For the "BOOK" unit, events 10035 and then 10057 are posted on the default RxBus.
        if (TextUtils.equals(unit, "BOOK")) {
            RxBus bus = RxBus.getDefault();
            bus.post(new EventMessage(10035));
            bus.post(new EventMessage(10057));
        }
    }


    /**
     * Stores the values that steer the callbacks. adEnabled and adDeferred gate the ad offer, and
     * finishOnError decides whether onNeedOrder closes the screen. book and chapter pick where the
     * reader reopens, and unit decides whether the book-wide events are posted.
     */
    public ChapterUnlockListener(ReaderViewModel readerViewModel, BaseActivity activity, boolean adEnabled, Book book, Chapter chapter, boolean autoPay, String unit, boolean adDeferred, Boolean finishOnError) {
        viewModel = readerViewModel;
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.book = book;
        this.chapter = chapter;
        this.autoPay = autoPay;
        this.unit = unit;
        this.adDeferred = adDeferred;
        this.finishOnError = finishOnError;
    }

    public final ReaderViewModel viewModel;

    public final BaseActivity activity;

    public final boolean adEnabled;
    public final Book book;
    public final Chapter chapter;
    public final boolean autoPay;
    public final String unit;
    public final boolean adDeferred;
    public final Boolean finishOnError;
}
