/*
 * Shows the unlock order page for a chapter or a whole book and carries out the purchase chosen on
 * it. The order data arrives through sticky RxBus events ("chapter_unlock" or "book_unlock").
 * Their handlers fill the shared fields (unit, chapter, coins, bonus, amountTotal, price), compute
 * orderStatus and bind the UnlockChapterView. A click on the order button then unlocks through the
 * view model, launches a recharge, or recharges with the book's money and product ids, depending
 * on orderStatus. Bus events 10012 and 10034 refresh the balance or react to a recharge and resume
 * the unlock, and the view model's unlockState closes the page.
 */
package com.ixtarex.buenovela.ui.order;

import app.util4.EventMessage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.config.Constants;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.ThirdLog;
import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.OrderInfo;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.ReaderUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.UnlockChapterView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import app.viewmodel.RechargeViewModel;
import com.ixtarex.buenovela.viewmodels.UnlockChapterViewModel;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

/**
 * 章节订单页面
 */
public class UnlockChapterActivity extends BaseActivity<ActivityUnlockChapterBinding, UnlockChapterViewModel> {
    /**
     * Where the page was opened from; compared with Constants.PAGE_FROM_READER and PAGE_FROM_BOOK
     * to choose between unlocking a chapter, requesting a book unlock and opening the reader.
     * Defaults to 1 when the intent lacks it.
     */
    public int pageFrom;
    public boolean isNext;
    /**
     * Order unit, "CHAPTER" or "BOOK", set only by the bus subscribers; null until one of them
     * runs.
     */
    public String unit;
    /**
     * The chapter to unlock, taken from the order's indexChapter; the book_unlock event does not
     * set it.
     */
    public Chapter chapter;
    public ChapterOrderInfo chapterOrderInfo;
    public BookOrderInfo bookOrderInfo;
    public boolean autoPay;
    /**
     * 1 when the balance covers the order, 2 when a recharge is needed, 3 when a whole book is
     * ordered with a zero balance; stays 0 until updateOrderStatus first runs, and a click in that
     * state only logs.
     */
    public int orderStatus;
    public int coins;
    public int bonus;
    /**
     * Display price text; amountTotal is the numeric cost that is compared with coins + bonus.
     */
    public String price;
    public int amountTotal;
    public String bookId;
    public boolean unlockStyle;//解锁样式
    /** The app-level view model, which carries the page source into this page's view model. */
    public RechargeViewModel mAppViewModel;

    /**
     * Builds the order-page analytics map; cidNum is logged 1-based here (index 3 logs 4), while
     * the ThirdLog calls send the raw index.
     */
    private void trackOrderPage() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (chapter != null) {
            hashMap.put("cid", chapter.id);
            hashMap.put("cidNum", chapter.index + 1);
            Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
            if (book != null) {
                // The returned map is the one that gets logged, so it is reassigned.
                hashMap = GHUtils.addReaderFrom(hashMap, book.readerFrom);
            }
        }
        hashMap.put("unit", this.unit);
        hashMap.put("pageFrom", pageFrom);
        hashMap.put("bid", bookId);
        BnLog.getInstance().logOrderPage(this, hashMap);
        AdjustLog.logOrderPage();
    }

    /**
     * Starts the page with a fade-in; only an unlockStyle of 2 turns the alternate unlock style on
     * in initData.
     */
    public static void lunch(Activity activity, boolean isNext, String bookId, int pageFrom, int unlockStyle) {
        Intent intent = new Intent(activity, UnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("unlockStyle", unlockStyle);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_chapter;
    }

    /** The page binds no layout variable; its binding accepts any id. */
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    public UnlockChapterViewModel createViewModel() {
        mAppViewModel = (RechargeViewModel) getAppViewModel();
        return getViewModel(UnlockChapterViewModel.class);
    }

    @Override
    public void initExtras() {
        // Switches between the empty view and the content view as the view model reports whether
        // data exists.
        viewModel.getIsNoData().observe(this, aBoolean -> {
            if (aBoolean) {
                showNoDataView();
            } else {
                showContentView();
            }
        });

        // The page closes on every unlockState value; only true shows the toast, opens the reader
        // when launched from the book page and posts bus event 10035.
        viewModel.unlockState.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastAlone.showSuccess("Success");
                if (pageFrom == Constants.PAGE_FROM_BOOK) {
                    ReaderUtils.openReader(this, bookId);
                }
                RxBus.getDefault().post(new BusEvent(10035));
            }
            finish();
        });
    }

    @Override
    public void initData() {
        isNext = getIntent().getBooleanExtra("isNext", false);
        bookId = getIntent().getStringExtra("mBookId");
        pageFrom = getIntent().getIntExtra("pageFrom", 1);
        // Any value other than 2, including the default 0, leaves the style off unless
        // ReaderConfig forces it.
        int tmp = getIntent().getIntExtra("unlockStyle", 0);
        unlockStyle = tmp == 2;
        if (ReaderConfig.getInstance().isUnlockStyleForced()) {
            unlockStyle = true;
        }
        ScreenUtils.applyDecorUi(this, 2, false);
        // Subscriptions are registered before setBookAndUnit so its order results are received.
        // Unit is still unset when it is passed here.
        registerRxBusEvents();
        viewModel.setBookAndUnit(bookId, unit);
        if (mAppViewModel != null) {
            viewModel.setPageSource(mAppViewModel.getCurrencyCode());
        } else {
            viewModel.setPageSource("-1");
        }
        trackOrderPage();
    }

    @Override
    public void initListeners() {
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterView.OnOrderClickListener() {
            @Override
            public void onOrderClick(View view, boolean autopay) {
                // Remembered so that a later balance or recharge event (10012, 10034) can resume
                // the unlock with the same auto-pay choice.
                autoPay = autopay;
                switch (orderStatus) {
                    // Balance suffices: a reader-page order unlocks the current chapter, and any
                    // other source asks the view model to request the unlock for bookId.
                    case 1:
                        if (pageFrom == Constants.PAGE_FROM_READER) {
                            // Returning here also skips the click log below.
                            if (chapter == null)
                                return;
                            viewModel.unlockChapter(chapter, isNext, autoPay, unit, UnlockChapterActivity.this, false,false, 0, false);
                        } else {
                            viewModel.requestUnlock(UnlockChapterActivity.this, bookId);
                        }
                        break;
                    case 2:
                        viewModel.launchRecharge(UnlockChapterActivity.this, bookId);
                        break;
                    // Whole-book order with zero balance: recharge with the book's money and
                    // product ids; without bookOrderInfo the click is neither handled nor logged.
                    case 3:
                        if (bookOrderInfo == null) {
                            return;
                        }
                        viewModel.rechargeMoney(UnlockChapterActivity.this, bookOrderInfo.getMoneyId()
                                , bookId, bookOrderInfo.getProductId());
                        break;
                }

                String statusTxt = "余额不足";
                if (orderStatus == 1) {
                    statusTxt = "余额充足";
                }

                // The logged chapter id and index come from the first listed chapter, or stay 0
                // when no chapter list has arrived.
                long cid = 0;
                int cidNum = 0;
                if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                    cid = chapterOrderInfo.list.get(0).id;
                    cidNum = chapterOrderInfo.list.get(0).index;
                }
                ThirdLog.orderClick(bookId, cid + "", bonus + "", coins + "", amountTotal
                        + "", statusTxt, cidNum + "", unit);
            }

            @Override
            public void close() {
                finish();
            }
        });
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        // The fade-out on close mirrors the fade-in set by lunch.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the page stays fullscreen after returning from another
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscriptions tied to this activity.
        RxBus.disposeActivity(this);
    }

    /**
     * 订单结果相关回调
     */
    @Override
    public void onEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        switch (event.code) {
            // Balance changed: re-read coins and bonus from SpData, re-evaluate the status,
            // refresh the shown balance and, if it now covers the order, continue the unlock; for
            // example, coins 30 plus bonus 20 against an amountTotal of 40 gives status 1 and
            // unlocks.
            case 10012:
                // If either stored balance is empty, nothing is updated.
                if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus())) {
                    return;
                }
                bonus = Integer.parseInt(SpData.getUserBonus());
                coins = Integer.parseInt(SpData.getUserCoins());
                updateOrderStatus();
                binding.unlockChapterView.updateBalance(coins + "", bonus + "");
                if (orderStatus == 1) {
                    if (pageFrom == Constants.PAGE_FROM_READER) {
                        if (chapter == null)
                            return;
                        viewModel.unlockChapter(chapter, isNext, autoPay, unit, this, false,false, 0, false);
                    } else {
                        viewModel.requestUnlock(this, bookId);
                    }
                }
                break;
            // Recharge succeeded: the view model's chapter is reset to id 0 for the book and event
            // 10057 is posted. Then a reader-page order unlocks its chapter, a book-page order
            // opens the reader, and any other source closes the page.
            case 10034:
                ToastAlone.showSuccess("Success");
                viewModel.setChapter(bookId, 0L);
                RxBus.getDefault().post(new BusEvent(10057));
                if (chapter != null && pageFrom == Constants.PAGE_FROM_READER) {
                    viewModel.unlockChapter(chapter, isNext, autoPay
                            , unit, this, false,false, 0, false);
                } else if (pageFrom == Constants.PAGE_FROM_BOOK) {
                    ReaderUtils.openReader(this, bookId);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Zero balance is checked first, so a zero-cost order with no coins still gets status 2 or 3.
     * Examples: 0+0 gives 3 on a BOOK order and 2 on a CHAPTER order; 10+5 against 20 gives 2;
     * 10+5 against 15 gives 1.
     */
    private void updateOrderStatus() {
        if (coins + bonus == 0) {
            if (TextUtils.equals(unit, "BOOK")) {
                orderStatus = 3;
            } else {
                orderStatus = 2;
            }
        } else if (coins + bonus < amountTotal) {
            orderStatus = 2;
        } else {
            orderStatus = 1;
        }
    }

    /**
     * 接收书籍或章节订单信息
     */
    private void registerRxBusEvents() {
        // Sticky subscriptions receive an order posted before the page subscribed; each handler
        // removes its sticky event afterwards, so a later subscriber does not get it again.
        RxBus.getDefault().observeSticky(this, "chapter_unlock", new RxBus.Subscriber<ChapterOrderInfo>(ChapterOrderInfo.class) {
            @Override
            public void onEvent(ChapterOrderInfo orderInfo) {
                chapterOrderInfo = orderInfo;
                if (chapterOrderInfo != null) {
                    // unit decides which branch below fills the prices: CHAPTER reads orderInfo
                    // and BOOK reads bookOrderInfo.
                    unit = chapterOrderInfo.unit;
                    chapter = chapterOrderInfo.indexChapter;
                    OrderInfo chapterInfo = chapterOrderInfo.orderInfo;
                    bookOrderInfo = chapterOrderInfo.bookOrderInfo;
                    String currencyUnit = "";//货币单位
                    String fb = "";
                    int originAmountTotal = 0;
                    int reductionRatio = 0;
                    int promotionType = 0;
                    // Chapter orders also pass the original amount, reduction ratio and promotion
                    // type to the view; book orders leave these at 0.
                    if (chapterInfo != null && TextUtils.equals(unit, "CHAPTER")) {//章节
                        coins = chapterInfo.coins;
                        bonus = chapterInfo.bonus;
                        amountTotal = chapterInfo.amountTotal;
                        price = chapterInfo.amountTotal + "";
                        currencyUnit = getString(R.string.str_coins);
                        originAmountTotal = chapterInfo.originalAmountTotal;
                        reductionRatio = chapterInfo.reductionRatio;
                        promotionType = chapterInfo.promotionType;
                        updateOrderStatus();
                    } else if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")) {//全本
                        coins = bookOrderInfo.getCoins();
                        bonus = bookOrderInfo.getBonus();
                        price = bookOrderInfo.getPrice();
                        amountTotal = bookOrderInfo.getPriceWithCoins();
                        currencyUnit = bookOrderInfo.getCurrencyUnit();
                        fb = bookOrderInfo.getPriceWithCoinsText();
                        updateOrderStatus();
                    } else {
                        // Neither branch matched: the event is dropped without binding the view or
                        // logging.
                        RxBus.getDefault().removeSticky(orderInfo, "chapter_unlock");
                        return;
                    }
                    // The view is bound only when the order lists at least one chapter, and always
                    // with PAGE_FROM_READER as its page source.
                    if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                        showUnlockView(bookId, chapterOrderInfo.list.get(0), UnlockChapterActivity.this.price,
                                coins + "", bonus + "", fb, currencyUnit, Constants.PAGE_FROM_READER, unit, originAmountTotal, reductionRatio, promotionType);
                    }
                }
                RxBus.getDefault().removeSticky(orderInfo, "chapter_unlock");
            }
        });

        RxBus.getDefault().observeSticky(this, "book_unlock", new RxBus.Subscriber<BookOrderInfo>(BookOrderInfo.class) {
            @Override
            public void onEvent(BookOrderInfo bookInfo) {
                bookOrderInfo = bookInfo;
                if (bookOrderInfo != null) {
                    // A book event always sets unit to BOOK and binds the view with no chapter,
                    // PAGE_FROM_BOOK and no discount values; chapter and chapterOrderInfo keep
                    // their earlier values.
                    unit = "BOOK";
                    coins = bookOrderInfo.getCoins();
                    bonus = bookOrderInfo.getBonus();
                    price = bookOrderInfo.getPrice();
                    amountTotal = bookOrderInfo.getPriceWithCoins();
                    String currencyUnit = bookOrderInfo.getCurrencyUnit();
                    String fbTxt = bookOrderInfo.getPriceWithCoinsText();
                    updateOrderStatus();
                    showUnlockView(bookId, null, price, coins + "", bonus + "",
                            fbTxt, currencyUnit, Constants.PAGE_FROM_BOOK, unit, 0,0,0);
                }
                RxBus.getDefault().removeSticky(bookInfo, "book_unlock");
            }
        });
    }

    /**
     * The chapter parameter shadows the field. The first listed chapter is displayed, while
     * setChapter uses this.chapter (indexChapter).
     */
    public void showUnlockView(String bookId, Chapter chapter, String price, String coins,
                               String bonus, String fb, String currency, int pageFrom, String unit,
                               int originAmountTotal, int reductionRatio, int promotionType) {
        binding.unlockChapterView.bindOrderInfo(unlockStyle, bookId, chapter, price,
                coins, bonus, fb,
                currency, pageFrom, unit,
                originAmountTotal,reductionRatio,promotionType);
        // this.chapter is the order's indexChapter and may differ from the displayed chapter; a
        // null field leaves the view model's chapter unchanged.
        if (this.chapter != null) {
            viewModel.setChapter(this.chapter.bookId, this.chapter.id);
        }
        // Like the click log, the shown-order log takes the chapter id from the first listed
        // chapter or 0. It reads coins and bonus from the int fields rather than the string
        // arguments, and leaves cidNum empty for book orders.
        long orderChapterId = (chapterOrderInfo != null
                && !ListUtils.isEmpty(chapterOrderInfo.list))
                ? chapterOrderInfo.list.get(0).id : 0;
        String cidNum;
        if (chapter != null) {
            cidNum = chapter.index + "";
        } else {
            cidNum = "";
        }
        String statusTxt = "余额不足";
        if (orderStatus == 1) {
            statusTxt = "余额充足";
        }
        ThirdLog.orderShow(this.bookId, orderChapterId + "",
                this.bonus + "", this.coins + "", amountTotal
                        + "", statusTxt, cidNum, unit);
    }
}
