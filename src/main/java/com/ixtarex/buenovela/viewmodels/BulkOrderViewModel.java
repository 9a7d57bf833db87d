/*
 * Drives a bulk chapter purchase. getOrderChapters picks the starting chapter, either the given id
 * or the first undownloaded chapter in the database, and fetches the order offer into orderInfo
 * and orderInfoLive. continueLoadChapters then compares the balance with the chosen option's
 * price. It either buys the chapters through BookLoader, reloads the chapter list and opens the
 * reader, or sends the user to recharge. The public fields carry state between these steps, and
 * handleNoChapters closes the screen whenever there is nothing to order.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BulkOrderViewModel extends BaseViewModel {
    public MutableLiveData<BulkOrderInfo> orderInfoLive = new MutableLiveData<>();
    /**
     * When false, an order the balance cannot cover does nothing instead of opening recharge.
     */
    public boolean isAutoBuy = true;

    /**
     * Number of chapters in the chosen option. loadBookChapters reads it.
     */
    public int count;
    /**
     * -1 until a purchase starts. It is then the first paid chapter taken from the order info.
     */
    public long firstFeeChapterId = -1;
    public long chapterId;
    public String chapterIndex;
    /**
     * Set only by continueLoadChapters. getOrderChapters uses its own parameter instead.
     */
    public String bookId;
    public BulkOrderInfo orderInfo;

    public BulkOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Get the latest chapter chapter CID and chapter sequence number
     */
    public void getOrderChapters(String bookId, long chapterIdReality, BaseActivity activity) {
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_bookid_empty);
            return;
        }
        // The error flag is raised for the lookup. It is cleared when the request answers or when
        // no chapter is found.
        setErrorLiveData(true);
        BnSchedulers.child(() -> {
            // -1 means no chapter was given, so the first undownloaded chapter is looked up
            // instead.
            if (chapterIdReality != -1) {
                chapterId = chapterIdReality;
            } else {
                Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
                if (chapter == null) {
                    handleNoChapters(activity);
                    // postValue is used because this block runs inside BnSchedulers.child rather
                    // than on the main thread.
                    getErrorLiveData().postValue(false);
                    return;
                }
                chapterId = chapter.id;
                // chapterIndex is only updated in this branch. A given chapter id leaves the
                // previous index in place.
                chapterIndex = chapter.index + "";
            }

            RequestApiLib.getInstance().fetchBulkOrder(bookId, chapterId, new BaseObserver<BulkOrderInfo>() {
                @Override
                public void onSuccess(BulkOrderInfo data) {
                    setErrorLiveData(false);
                    orderInfo = data;
                    if (data != null) {
                        orderInfoLive.setValue(data);
                        if (data.premiumTextResponse != null){
                            MemberManager.getInstance().setPremiumTextModel(data.premiumTextResponse);
                        }
                    } else {
                        // A null offer is treated as nothing left to order.
                        handleNoChapters(activity);
                    }
                    if (null != data) {
                        BookManager.getInstance().updateBookUnit(bookId, data.unit);
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    setErrorLiveData(false);
                    // A failed offer request closes the screen, the same as having no chapters.
                    handleNoChapters(activity);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    rxManager.add(d);
                }
            });
        });

    }

    public void setIsAutoBuy(boolean isAutoBuy) {
        this.isAutoBuy = isAutoBuy;
    }


    public final void loadBookChapters() {
        if (!TextUtils.isEmpty(bookId)) {
            // Passes count plus ten starting from firstFeeChapterId, so buying 50 chapters passes
            // 60. Nothing happens until bookId is set.
            BookLoader.getInstance().loadChapterList(bookId, count + 10, firstFeeChapterId);
        }
    }

    /**
     * Set order chapter information
     */
    public void setOrderChapters(BulkOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The next chapter number comes from the offer, not from the database.
        chapterIndex = orderInfo.nextCidNumb;
    }

    public final void hideLoading(BaseActivity activity) {
        // A finishing activity is skipped, because its loading view is being torn down.
        if (activity != null && !activity.isFinishing()) {
            activity.dismissLoading();
        }
    }

    /**
     * In this class, result 1 marks a completed purchase and result 2 a failed one.
     */
    public final void logOrderResult(int result, boolean all, int chapterCount, String consumptionSource) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("prepage", BnLog.getInstance().getPrePage());
        map.put("all", all);
        map.put("count", chapterCount);
        map.put("bid", bookId);
        map.put("consumptionSource", consumptionSource);
        BnLog.getInstance().logEvent("pldgjg", map);
    }

    public void handleNoChapters(BaseActivity activity) {
        // Posting to the main thread lets this run from the database worker and from network
        // callbacks alike.
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public void continueLoadChapters(BulkOrderItemModel chapterItem, String bId, String consumptionSource, BaseActivity baseActivity) {
        bookId = bId;
        // A missing offer, a missing balance or no chosen option all end in handleNoChapters.
        if (orderInfo != null && orderInfo.balance != null && chapterItem != null) {
            int chapterSumAll = orderInfo.balance.sumAll;
            // The request is logged before the balance check, so attempts the user cannot afford
            // are logged too.
            logPurchaseRequest(chapterItem.all, chapterItem.chapterCount, chapterItem.coins);
            count = chapterItem.chapterCount;
            // For example, a sumAll of 300 buys an option costing 250, while an option costing 400
            // goes to recharge.
            if (chapterSumAll >= chapterItem.coins) {
                Book book = DBUtils.getBookInstance().findBookInfo(bId);
                firstFeeChapterId = orderInfo.firstFeeChapterId;
                count = chapterItem.chapterCount;
                // The purchase starts at the offer's first paid chapter, not at chapterId.
                BookLoader.getInstance().loadSingleChapter(book, orderInfo.firstFeeChapterId, chapterItem.chapterCount, consumptionSource, new BookLoader.LoadSingleChapterListener() {
                    @Override
                    public void onStart() {
                        setErrorLiveData(true);
                    }

                    @Override
                    public void onSuccess(ChapterOrderInfo data) {
                        hideLoading(baseActivity);
                        // The event is posted and the chapter list reload is started before the
                        // reader opens and this screen closes.
                        RxBus.getDefault().post(new BusEvent(10011));
                        loadBookChapters();

                        if (baseActivity != null) {
                            JumpPageUtils.openReader(baseActivity, bId, "dgpl");
                            baseActivity.finish();
                        }
                        logOrderResult(1, chapterItem.all, chapterItem.chapterCount, consumptionSource);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading(baseActivity);
                        ErrorUtils.errorToast(errorCode, error, R.string.str_fail);
                        logOrderResult(2, chapterItem.all, chapterItem.chapterCount, consumptionSource);
                    }

                    @Override
                    public void onNeedLogin(ChapterOrderInfo data) {
                        hideLoading(baseActivity);
                        if (baseActivity != null) {
                            JumpPageUtils.lunchLogin(baseActivity);
                            baseActivity.finish();
                        }
                    }

                    @Override
                    public void onNeedOrder(ChapterOrderInfo data) {
                        // The screen stays open here, unlike in the login case.
                        hideLoading(baseActivity);
                        ToastAlone.showShort(R.string.str_fail);
                    }

                    @Override
                    public void onStop() {
                        hideLoading(baseActivity);
                    }
                });
            } else {
                //Insufficient coins
                if (isAutoBuy) {
                    // Reached only when the balance is below the price.
                    JumpPageUtils.launchRecharge(baseActivity, bId, true,
                            "READER", "pldg");
                }
            }
        } else {
            handleNoChapters(baseActivity);
        }
    }

    /**
     * Logged from continueLoadChapters before the result is known. bookId has already been set
     * from its bId argument.
     */
    public final void logPurchaseRequest(boolean all, int chapterCount, int chapterCoins) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("all", all);
        map.put("count", chapterCount);
        map.put("coins", chapterCoins);
        BnLog.getInstance().logAction("dgpl", "pldj", null, map);
    }
}
