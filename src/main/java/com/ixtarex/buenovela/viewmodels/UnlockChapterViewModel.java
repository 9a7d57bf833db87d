/*
 * Unlocks a chapter or a whole book for the reader and reports each outcome to LiveData, analytics
 * and the event bus. unlockChapter looks up the locally stored book, then either opens the reader
 * directly for an available chapter or asks BookLoader to load or buy it. The BookLoader callbacks
 * record ad-unlock counters, update auto-pay and shelf state, and publish an ad-unlock order when
 * ads can still pay for the chapter. requestUnlock is a separate server unlock keyed only by book
 * id, and its result goes to unlockState. The fields bookId, chapterId, unit and reductionRatio
 * are written by the setters and by unlockChapter and read later by both logging methods, so they
 * must be set before anything is logged.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.AdConfResponseModel;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.OrderInfo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ReaderUtils;
import com.ixtarex.buenovela.utils.RechargeUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.http.model.BaseEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class UnlockChapterViewModel extends BaseViewModel {
    /**
     * Set to true after a successful requestUnlock and to false after a failed one; unlockChapter
     * never writes it.
     */
    public MutableLiveData<Boolean> unlockState = new MutableLiveData<>();
    /**
     * Receives the order info only when the server asks for an order and ad unlocking is
     * configured with at least one ad still to watch.
     */
    public MutableLiveData<ChapterOrderInfo> adUnlockOrder = new MutableLiveData<>();
    public MutableLiveData<ChapterOrderInfo> chapterOrder = new MutableLiveData<>();
    public String bookId;
    public long chapterId;
    public String unit;
    public String pageSource;
    /**
     * Overwritten on every unlockChapter call and logged with a percent sign, so the default logs
     * as "0%".
     */
    public int reductionRatio = 0;

    public UnlockChapterViewModel(@NonNull Application application) {
        super(application);
    }

    public void setChapter(String bookId, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    /** Kept for the page; nothing here reads it yet. */
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setBookAndUnit(String bookId, String unit) {
        this.bookId = bookId;
        this.unit = unit;
    }

    /**
     * Reads the field bookId, not the argument given to requestUnlock, so the last setter call
     * picks the branch: non-empty gives GHUtils.getReaderFrom, empty or null gives
     * GHUtils.getGhInfo; both fill a fresh map.
     */
    public HashMap<String, Object> buildGhParams(Context context) {
        HashMap<String, Object> gh = new HashMap<>();
        return !TextUtils.isEmpty(bookId) ? GHUtils.getReaderFrom(gh, bookId) : GHUtils.getGhInfo(gh);
    }

    public void requestUnlock(Context context, String bookId) {
        showLoading();
        String datas = JsonUtils.getJSONObjectFromMap(buildGhParams(context));

        // The argument bookId names the book to unlock, while the params JSON was built from the
        // field, so the two can differ.
        RequestApiLib.getInstance().fetchBookSource(bookId, datas, new BaseObserver<BaseEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracked in rxManager together with the view model's other subscriptions.
                rxManager.add(d);
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // A chapter id of 0 makes BookLoader load the catalogue for the whole book.
                preloadChapter(bookId, 0);
                hideLoading();
                unlockState.setValue(true);
                // The bus event is posted only when unit is exactly "BOOK" (case-sensitive), so a
                // chapter-unit unlock stays silent.
                if (TextUtils.equals(unit, "BOOK"))
                    RxBus.getDefault().post(new BusEvent(10057));
                // sourceType 2 marks this book-level path, as opposed to 1 for unlockChapter;
                // result 1 means success and 2 failure.
                logUnlockResult(1, 2, true);
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                unlockState.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_unlock_fail);
                logUnlockResult(2, 2, true);
            }
        });
    }

    /**
     * opt is 1 when unlockChapter starts a fetch, 2 when recharge is launched and 3 when a direct
     * recharge starts.
     */
    public final void logUnlockEvent(int opt) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("type", opt);
        map.put("unit", unit);
        BnLog.getInstance().logClick("dgdz", "dgdj", null, map);
    }

    public void launchRecharge(Activity activity, String from) {
        JumpPageUtils.launchRecharge(activity, from, true, "READER", "jszj");
        logUnlockEvent(2);
    }

    /**
     * The money value becomes the info id, bnUid becomes both the consume reference and a separate
     * argument, and rechargeId becomes the product id.
     */
    public void rechargeMoney(Activity activity, String money, String bnUid, String rechargeId) {
        RechargeMoneyInfo info = new RechargeMoneyInfo();
        info.setId(money);
        info.setConsumeRefId(bnUid);
        info.setProductId(rechargeId);
        RechargeUtils.recharge(activity, info, true, "2", "jszj", "READER", null, bnUid, 1);
        logUnlockEvent(3);
    }

    /**
     * Closes the current page after launching the reader, so back navigation does not return to
     * the unlock screen; a null activity does nothing.
     */
    public void openReader(BaseActivity activity, String bid, long cid) {
        if (activity != null) {
            ReaderActivity.launch(activity, bid, cid, false);
            activity.finish();
        }
    }

    public void preloadChapter(String bid, long cid) {
        // An empty or null book id skips loading.
        if (!TextUtils.isEmpty(bid)) {
            BookLoader.getInstance().loadChapterList(bid, 0, cid);
        }
    }

    /**
     * The argument event is stored under "result" and the argument result under "sourceType".
     * Example: a successful unlockChapter with ratio 20 logs result=1, sourceType=1,
     * reductionRatio="20%". autopay is read from the database for the current bookId at the time
     * of logging.
     */
    public final void logUnlockResult(int event, int result, boolean confirm) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", event);
        map.put("prepage", BnLog.getInstance().getPrePage());
        map.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        map.put("confirm", confirm);
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("unit", unit);
        map.put("sourceType", result);
        map.put("reductionRatio", reductionRatio + "%");
        BnLog.getInstance().logEvent("dzdgjg", map);
    }

    /**
     * Returns with no callbacks and no logging when chapter is null or the book is not in the
     * local database. reductionRatio, bookId and chapterId are stored before the book lookup, so
     * the logs that follow describe this chapter.
     */
    public void unlockChapter(Chapter chapter, boolean login, boolean allUnLock, String bookType, BaseActivity activity, Boolean isError, boolean isNovelApp, int reductionRatio, boolean success) {
        if (chapter == null)
            return;
        this.reductionRatio = reductionRatio;
        this.bookId = chapter.bookId;
        this.chapterId = chapter.id;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null)
            return;
        // An already available chapter opens straight away with no unlock event logged; an empty
        // chapter book id stops here.
        if (chapter.isAvailable()) {
            if (TextUtils.isEmpty(chapter.bookId))
                return;
            // Global entry marker set before every reader launch in this class.
            AppConst.bookEnterWay = "changeChapter";
            openReader(activity, chapter.bookId, chapter.id);
        } else {
            logUnlockEvent(1);
            // The two boolean arguments are always opposite: !isNovelApp, then isNovelApp.
            BookLoader.getInstance().loadAfterReading(book, chapter, !isNovelApp, isNovelApp, new BookLoader.LoadSingleChapterListener() {

                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onStop() {
                    hideLoading();
                }

                @Override
                public void onNeedLogin(ChapterOrderInfo info) {
                    hideLoading();
                    JumpPageUtils.lunchLogin(activity);
                }


                @Override
                public void onSuccess(ChapterOrderInfo info) {
                    hideLoading();
                    if (info != null) {
                        List<Chapter> list = info.list;
                        // Chapters are saved before they are inspected, including when the list is
                        // empty.
                        BookLoader.getInstance().saveChapters(list, bookId);
                        if (list != null && list.size() > 0) {
                            // This local variable shadows the parameter only inside the block; the
                            // later uses of chapter below refer to the parameter.
                            Chapter chapter = list.get(0);
                            // Only when the first returned chapter's buy way equals this literal
                            // are the ad counters and keys updated.
                            if (TextUtils.equals(chapter.getBuyWay(), "广告")) {
                                // Per-book count of ad unlocks: a first unlock stores 1 and the
                                // third stores 3.
                                Integer count = AppConst.adUnlockCountMap.get(chapter.bookId);
                                if (count == null) {
                                    AppConst.adUnlockCountMap.put(chapter.bookId, 1);
                                } else {
                                    AppConst.adUnlockCountMap.put(chapter.bookId, count + 1);
                                }
                                // The key joins the book id and chapter id with no separator; for
                                // example "b12" and 34 give "b1234". The global id string grows by
                                // appending the same text.
                                ReaderActivity.shownEndAdKeys.add(chapter.bookId + chapter.id);
                                AppConst.adUnlockedChapterIds = AppConst.adUnlockedChapterIds + chapter.bookId + chapter.id;
                            }
                        }
                    }
                    if (isNovelApp && book != null && chapter != null) {
                        NRTrackLog.adUnLockSuccess(book.bookId, chapter.id);
                    }
                    // Auto-pay and shelf writes run off the main thread, while the reader launches
                    // below without waiting for them.
                    BnSchedulers.child(() -> applyAutoPay(allUnLock));

                    AdjustLog.logAddShelf();
                    logUnlockResult(1, 1, true);
                    AppConst.bookEnterWay = "changeChapter";
                    // Opens the chapter the caller requested, which is not necessarily the first
                    // chapter in the returned list.
                    openReader(activity, book.bookId, chapter.id);
                    // A bookType of "BOOK" posts both bus events; any other value posts none.
                    if (TextUtils.equals(bookType, "BOOK")) {
                        RxBus.getDefault().post(new BusEvent(10035));
                        RxBus.getDefault().post(new BusEvent(10057));
                    }
                }

                @Override
                public void onNeedOrder(ChapterOrderInfo info) {
                    hideLoading();
                    // An ad unlock is offered only in the novel app or when the caller passes
                    // success.
                    boolean isVip = isNovelApp || success;
                    if (isVip && info != null) {
                        OrderInfo result = info.orderInfo;
                        if (result != null && result.adUnlock && result.adConfResponse != null) {
                            AdConfResponseModel config = result.adConfResponse;
                            int unlockNum = config.getAdNumUnlock();
                            int viewedAdNum = config.getViewedAdNum();
                            // Ads still to watch. For example, 3 required minus 1 viewed leaves 2,
                            // which publishes adUnlockOrder and returns; 3 minus 3 leaves 0, which
                            // falls through.
                            int num = unlockNum - viewedAdNum;
                            // Needs either a non-empty ad unit id or the newer config object, and
                            // also a positive remaining count.
                            if ((!TextUtils.isEmpty(config.getAdUnitId()) || config.getAdIdNewConfVo() != null) && num > 0) {
                                adUnlockOrder.setValue(info);
                                return;
                            }
                        }
                    }
                    // Without an ad offer, the page is closed with a toast only when isError is
                    // set; otherwise only the loading state is cleared.
                    if (isError) {
                        ToastAlone.showShort(R.string.str_wait_fail);
                        activity.finish();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    // Failure is logged with sourceType 1 to match this path.
                    logUnlockResult(2, 1, true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }

                // allUnLock turns auto-pay on; otherwise the manual auto-pay variant sets it off.
                // A book not yet on the shelf is then added both locally and on the server.
                public final void applyAutoPay(boolean allUnLock) {
                    if (allUnLock) {
                        DBUtils.getBookInstance().setAutoPay(bookId, true);
                    } else {
                        DBUtils.getBookInstance().setAutoPayAndManualSetAutoPay(bookId, false);
                    }
                    if (!ReaderUtils.isInShelf(bookId)) {
                        if (LogUtils.isDebuggable())
                            LogUtils.e("AutoAddBook bookId : " + bookId);
                        //Local adding
                        DBUtils.getBookInstance().addBookShelf(bookId);
                        //Backend interface
                        ReaderUtils.addBookToShelf(bookId);
                    }
                }
            });
        }
    }

    /**
     * Posts true to setErrorLiveData on the main thread; hideLoading posts false, so callers can
     * use either one from any thread.
     */
    public final void showLoading() {
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setErrorLiveData(true);
            }
        });
    }

    private void hideLoading() {
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setErrorLiveData(false);
            }
        });
    }
}
