/*
 * Shows the paywall a reader meets at a locked chapter or book, and sends the reader's choice on
 * to a coin purchase, a recharge, a product purchase, a rewarded ad or a short-drama membership.
 * initData reads the launch extras and subscribes to the sticky "chapter_unlock" and "book_unlock"
 * bus events. Order info from the view model's orderInfo stream is handed to ApplyOrderInfoTask,
 * and applyChapterOrderInfo copies its prices into fields, picks actionType through
 * resolveActionType and binds the panel through bindUnlockView. onOrderClick and the balance
 * events in onEvent both branch on actionType, so it has to be resolved again whenever coins,
 * bonus or priceWithCoins change. A back press ends in showExitDialog or exitWithRetain, and
 * onDestroy drops the bus subscriptions and turns off rewarded ad auto-show.
 */
package com.ixtarex.buenovela.ui.order

import app.adapter.UnlockSubMemberAdapter
import ads.interstitial.RewardedBuffer
import app.analytics.BigDataReporter
import com.ixtarex.buenovela.log.GHUtils
import app.analytics.EventLogger
import app.analytics.BookActionReportTask
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback3.RxBus
import com.appsflyer.AppsFlyerLib
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBinding
import com.ixtarex.buenovela.db.DBUtils
import com.ixtarex.buenovela.db.entity.Chapter
import com.ixtarex.buenovela.model.BookOrderInfo
import com.ixtarex.buenovela.model.ChapterOrderInfo
import com.ixtarex.buenovela.model.DurationMemberVo
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import com.ixtarex.buenovela.model.SubPaymentListModel
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity
import com.ixtarex.buenovela.ui.recharge.RechargeActivity
import com.ixtarex.buenovela.view.CenterLayoutManager
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView
import com.lib.admanager.core.AdHelper
import com.lib.admanager.core.AdPositionUtil
import com.lib.admanager.core.InterAdHelper
import com.ixtarex.buenovela.max.MaxAdUtils
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.TracksBean
import com.lib.recharge.bean.LocalizationInfo
import util.DensityUtil
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener
import com.ixtarex.buenovela.ui.dialog.RetainAdUnlockDialog
import app.dialog.FirstAdUnlockDialog
import app.startup.ResultDispatcher
import app.util4.UserPrefs
import global.AppGlobals
import valrivex.LogHelper
import app.tasks.MapBuilder
import com.ixtarex.buenovela.manager.MemberManager
import app.network.BookApi
import app.network.ThreadPools
import format.PromotionTypeFormatter
import ui.order.unlock.BookOrderCallback
import ui.order.unlock.ChapterOrderCallback
import ui.order.unlock.DelayedRunnable
import ui.order.unlock.UnlockActionHandler
import orderpage.OrderClickListener
import orderpage.StatusObserver
import orderpage.UnlockObserver
import app.order.UnlockShortChapterHolder
import app.order.ChapterUnlockHeightUpdater
import app.order.ViewClickDispatcher
import app.order.ShortChapterSubMemberDualCallback
import orderview.GooglePayClickListener
import orderview.MoreOptionsClickListener
import app.order.ShortChapterSubMemberCallback
import app.order.UnlockChapterTimeCallback
import app.viewmodel.ReaderViewModel
import app.viewmodel.RechargeViewModel
import payclick.InAppPurchaseClickListener
import payclick.JumpOutPayNowClickListener
import app.chapter.ChapterInfoObserver
import app.chapter.PayPreloader
import reader.xo.model.ReaderConfig
import text.layout.Cursor2
import ads.applovin.RewardedAdManager
import exposure.ExposureBuilder
import com.ixtarex.buenovela.helper.FollowUpTimerHelper
import toast.ToastUtils
import app.util4.AppLogger
import app.util4.BookOpener
import app.util4.EventMessage
import app.util4.ClickThrottle
import app.util4.ListUtils
import app.util4.Navigator
import app.util4.PaymentListPricing
import app.util4.ProductPriceUtils
import app.util4.RechargeUtils
import app.util4.ScreenUtils
import app.viewmodel.LogObserver
import app.util4.SpHelper
import com.ixtarex.buenovela.utils.StringUtil
import com.lib.recharge.utils.StringsUtils
import app.util4.TextStyler

class WhiteUnlockChapterActivity : BaseActivity<ActivityUnlockChapterWhiteBinding, ReaderViewModel>() {
    companion object {
        /**
         * The only use of this value is in the retain dialog's confirm handler.
         */
        const val DEFAULT_ACTION_CODE = 0

        /**
         * Puts every value the page needs into the intent, because initData reads them back from
         * there. The caller's simple class name goes in as well, and exitWithRetain needs it to be
         * non-empty before it can open the retain dialog.
         */
        @JvmStatic
        fun launch(
            activity: Activity, isNext: Boolean, bookId: String?, pageFrom: Int,
            showAdFirst: Boolean, cover: String?, lengthType: Int,
        ) {
            // Returns without opening the page while the end-of-chapter interstitial is still
            // playing, so the paywall is never stacked over that ad.
            if (InterAdHelper.instance.checkEndChapterInterAdIsPlaying()) {
                return
            }

            val intent = Intent(activity, WhiteUnlockChapterActivity::class.java)
            intent.putExtra("isNext", isNext)
            intent.putExtra("mBookId", bookId)
            intent.putExtra("pageFrom", pageFrom)
            intent.putExtra("className", activity.javaClass.simpleName)
            intent.putExtra("showAdFirst", showAdFirst)
            intent.putExtra("cover", cover)
            intent.putExtra("lengthType", lengthType)
            // The launch time lets initData drop this intent when it is read more than 20 seconds
            // after it was built.
            intent.putExtra("lunchTime", System.currentTimeMillis())
            activity.startActivity(intent)
            // Fades in over the caller and gives the caller no exit animation. finish() uses the
            // matching fade_out.
            activity.overridePendingTransition(android.R.anim.fade_in, 0)
        }
    }

    override fun getLayoutId(): Int = 2131558480

    override fun createViewModel(): ReaderViewModel {
        // The RechargeViewModel is created here as a side effect, before the ReaderViewModel is
        // returned. bindUnlockView reads its localization data for store prices and passes it to
        // PaymentListPricing.
        rechargeViewModel = getViewModel(RechargeViewModel::class.java)
        return getViewModel(ReaderViewModel::class.java)
    }

    override fun shouldAdjustStatusBar(): Boolean {
        // The status bar is adjusted only in day mode.
        return !ReaderConfig.getInstance().isNightMode()
    }

    override fun shouldAdjustNavigationBar(): Boolean {
        // Returns false only when night mode is on and the book or the chapter unlock panel is
        // showing. It returns true in every other case, including before the binding or the panel
        // binding exists.
        val bindingValue = binding
        if (bindingValue != null) {
            val unlockView = (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView
            val unlockViewBinding = unlockView.binding
            if (unlockViewBinding != null
                && (unlockViewBinding.chapterUnlockView.visibility == View.VISIBLE
                        || unlockView.binding.bookUnlockView.visibility == View.VISIBLE)
                && ReaderConfig.getInstance().isNightMode()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Uses the navigation bar height as the height of the bottom spacer in whichever panel is
     * visible. Panels are checked in the order book, chapter, short chapter, and only the first
     * visible one is changed.
     */
    override fun onViewportChanged(statusBarHeight: Int, navigationBarHeight: Int) {
        val bindingValue = binding ?: return
        val unlockView = (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView
        val unlockViewBinding = unlockView.binding ?: return
        val bottomPadding = navigationBarHeight
        if (AppLogger.debugEnabled) {
            AppLogger.log("bottomPadding : $bottomPadding")
        }
        when {
            // The book panel takes the height even when it is 0.
            unlockViewBinding.bookUnlockView.visibility == View.VISIBLE -> {
                val bookUnlockView = unlockViewBinding.bookUnlockView
                val bookViewBinding = bookUnlockView.binding ?: return
                val layoutParams = bookViewBinding.bottomView.layoutParams
                layoutParams.height = bottomPadding
                bookUnlockView.binding.bottomView.layoutParams = layoutParams
            }
            unlockViewBinding.chapterUnlockView.visibility == View.VISIBLE -> {
                val chapterUnlockView = unlockViewBinding.chapterUnlockView
                val chapterViewBinding = chapterUnlockView.binding ?: return
                // The chapter panel's update is posted to bottomView, so it runs on the view's
                // message queue after the current pass and not inline.
                chapterViewBinding.bottomView.post(
                    ChapterUnlockHeightUpdater(chapterUnlockView, bottomPadding)
                )
            }
            unlockViewBinding.unlockShortChapterView.visibility == View.VISIBLE -> {
                val shortChapterView = unlockViewBinding.unlockShortChapterView
                val shortChapterBinding = shortChapterView.binding ?: return
                // The short chapter panel changes only for a positive height, so a height of 0
                // keeps the spacer height from the layout. For example, a value of 0 leaves the
                // spacer as it is, while 48 sets it to 48 px.
                if (bottomPadding > 0) {
                    val layoutParams = shortChapterBinding.bottomView.layoutParams
                    layoutParams.height = bottomPadding
                    shortChapterView.binding.bottomView.layoutParams = layoutParams
                }
            }
        }
    }

    override fun getVariableId(): Int = 0

    override val isAuthorPage: Boolean get() = true

    /**
     * Does not call super. With no retain ad the page goes through exitWithRetain(false), which
     * always just finishes because isDismiss is false. With a retain ad the exit dialog decides.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (hasRetainAd) {
            showExitDialog()
        } else {
            exitWithRetain(false)
        }
    }

    /**
     * Last order info applied by applyChapterOrderInfo. The back-press retain path and
     * reportOrderEvent read it.
     */
    var chapterOrderInfo: ChapterOrderInfo? = null
    @JvmField
    var unitType: String? = null
    @JvmField
    var bookOrderInfo: BookOrderInfo? = null
    @JvmField
    var chapter: Chapter? = null

    @JvmField
    var bookId: String? = null

    /**
     * Sets actionType from the unit, the balance and the price. 5 applies to lengthType 2 with
     * both short-member prefs at 1. Otherwise a zero balance gives 3 for BOOK and 2 for anything
     * else, a balance below priceWithCoins gives 2, and any other balance gives 1. For example,
     * coins 30 + bonus 10 = 40 against a price of 50 gives 2. A zero balance is checked first, so
     * even a price of 0 gives 2 or 3 when the reader has no coins.
     */
    fun resolveActionType() {
        if (AppLogger.debugEnabled) {
            AppLogger.log("unit : $unitType, lengthType : $lengthType")
        }

        // Both prefs must equal 1. If either one is missing, the default of 0 sends this to the
        // coin checks.
        if (lengthType == 2 && SpHelper.getInt("sp.user.short.member", 0) == 1 && SpHelper.getInt("sp.user.short.member.status", 0) == 1) {
            actionType = 5
        } else {
            // Bonus counts toward the balance the same way coins do.
            val haveCoins = coins + bonus
            if (haveCoins == 0) {
                actionType =
                    if (TextUtils.equals(unitType, "BOOK")) 3 else 2
            } else if (haveCoins < priceWithCoins) {
                actionType = 2
            } else {
                actionType = 1
            }
        }
    }

    /**
     * Observes three view model streams for the lifetime of this activity: the loading state,
     * toast messages and new order info.
     */
    override fun initListeners() {
        (viewModel as ReaderViewModel).loading.observe(this, UnlockObserver(this))

        (viewModel as ReaderViewModel).toastLiveData.observe(this, StatusObserver(this))

        (viewModel as ReaderViewModel).orderInfo.observe(this, object : Observer<Any?> {
            // The stream must carry a non-null ChapterOrderInfo, because the cast below is
            // unchecked. Applying the info is handed to ApplyOrderInfoTask through
            // ThreadPools.post instead of running inside this callback.
            override fun onChanged(o: Any?) {
                val keepRequest = o as ChapterOrderInfo
                ThreadPools.post(ApplyOrderInfoTask(this@WhiteUnlockChapterActivity, keepRequest))
            }
        })
    }

    /**
     * 1 makes an order re-request the chapter through changeChapter, 2 opens the book after a
     * 10034 event, and any other value reloads pay info or finishes. When it is 2, initData also
     * forces isMember off.
     */
    var pageFrom: Int = 0
    @JvmField
    var autoOrderSelected: Boolean = false  // 自动购买选中状态，默认未选中
    /**
     * 0 when ad unlock is off, 2 when ad unlock is on but neither an ad unit id nor a new ad
     * config came with it, and 1 otherwise. It is only reported with the page event.
     */
    var adUnlockType: Int = 0
    @JvmField
    var price: String? = null
    @JvmField
    var coins: Int = 0
    @JvmField
    var bonus: Int = 0
    /**
     * Price in coins that resolveActionType compares with coins + bonus.
     */
    @JvmField
    var priceWithCoins: Int = 0
    /**
     * Price before the discount. It is shown struck through only when it is positive and
     * promotionType is 1.
     */
    var originalAmountTotal = 0

    @JvmField
    var reductionRatio: Int = 0

    /**
     * Reset to 0 on each apply and then taken from chapter order info only. 1 shows the discount
     * label, and 3 with an open short membership stops event 10072 from re-requesting the chapter.
     */
    var promotionType: Int = 0

    @JvmField
    var adShownFlag: Boolean = false
    var firstAdDialog: FirstAdUnlockDialog? = null

    var lengthType = 1
    var lunchTime = 0L
    @JvmField
    var hasRetainAd: Boolean = false
    /**
     * Lets the circular reveal start on the first onResume only.
     */
    var isFirstResume = true

    @JvmField
    var showCount = 0
    @JvmField
    var adNumUnlock = 0
    /**
     * Selects the alternate drawables and colors in bindUnlockView. initData sets it from night
     * mode and pageFrom.
     */
    var isMember = false

    var className: String? = ""

    /**
     * When true the page opens straight into the ad flow. The panels are hidden, the reveal and
     * the ad countdown are skipped, and back finishes at once.
     */
    var showAdFirst = false
    var cover: String? = ""

    @JvmField
    var showLimit = 0
    /**
     * 0 until resolveActionType runs, then 1 (pay with coins), 2 (recharge), 3 (buy the book
     * product) or 5 (short member). onOrderClick and reportOrderEvent branch on it.
     */
    var actionType: Int = 0

    /**
     * The "isNext" extra is read but its value is not kept.
     */
    override fun initData() {
        intent.getBooleanExtra("isNext", false)
        bookId = intent.getStringExtra("mBookId")
        // A missing pageFrom counts as 1, the reader case. A missing lengthType also counts as 1.
        pageFrom = intent.getIntExtra("pageFrom", 1)
        className = intent.getStringExtra("className")
        showAdFirst = intent.getBooleanExtra("showAdFirst", false)
        cover = intent.getStringExtra("cover")
        lengthType = intent.getIntExtra("lengthType", 1)
        // A missing extra reads as 0, which fails the lunchTime > 10 check below, so only stamped
        // launches can expire. For example, a stamp 25000 ms old is over 20000 and the page closes
        // before any view or bus setup.
        lunchTime = intent.getLongExtra("lunchTime", 0L)
        // Launches older than 20 seconds are dropped
        if (lunchTime > 10L && (System.currentTimeMillis() - lunchTime) > 20000L) {
            finish()
            return
        }
        // Night mode turns member styling on, and pageFrom 2 turns it off again. The pageFrom
        // check comes second, so it wins.
        if (ReaderConfig.getInstance().isNightMode()) {
            isMember = true
        }
        if (pageFrom == 2) {
            isMember = false
        }
        val unlockView = (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
        val adFirst = showAdFirst
        val member = isMember
        unlockView.showAdFirst = adFirst
        unlockView.isMember = member
        // In ad-first mode the reveal is disabled and both the chapter panel and the ads row start
        // hidden, before the delayed ad runnable is posted.
        if (adFirst) {
            unlockView.revealEnabled = false
            unlockView.binding.unlockChapterView.visibility = View.GONE
            unlockView.binding.unlockAdsLayout.visibility = View.GONE
        }
        // The runnable is posted 10 ms later on the unlock view, and onDestroy removes it.
        if (showAdFirst) {
            (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView.postDelayed(delayedAdRunnable, 10L)
        }
        // 注册监听
        val bus = RxBus.getDefault()
        // Both subscriptions are removed in onDestroy through RxBus.disposeActivity(this).
        bus.observeSticky(this, "chapter_unlock", ChapterOrderCallback(this))
        bus.observeSticky(this, "book_unlock", BookOrderCallback(this))
        val readerViewModel = viewModel as ReaderViewModel
        // unitType is copied as it stands now. Later applies change only the field, not the view
        // model's unit.
        readerViewModel.bookId = bookId
        readerViewModel.unit = unitType
        //埋点
        var uploadData = HashMap<String, Any?>()
        // Chapter fields are added only when a chapter is already set. The map always gets unit,
        // pageFrom, bid and adUnlockType, even when those are null or 0.
        val currentChapter = chapter
        if (currentChapter != null) {
            uploadData["cid"] = currentChapter.id
            // The index is zero-based, so index 4 is reported as cidNum 5.
            uploadData["cidNum"] = currentChapter.index + 1
            val bookInfo = DBUtils.getBookInstance().findBookInfo(currentChapter.bookId)
            if (bookInfo != null) {
                // addReaderFrom returns the map to use from here on, and that map replaces
                // uploadData.
                uploadData = GHUtils.addReaderFrom(uploadData, bookInfo.readerFrom)
            }
        }
        val orderInfo = chapterOrderInfo
        if (orderInfo != null) {
            uploadData["member"] = orderInfo.member
        }
        uploadData["unit"] = unitType
        uploadData["pageFrom"] = pageFrom
        uploadData["bid"] = bookId
        uploadData["adUnlockType"] = adUnlockType
        BigDataReporter.getInstance().report(getTagName(), uploadData)
        AppsFlyerLib.getInstance()
            .logEvent(AppGlobals.application, "OrderPage", null)
    }

    /**
     * The info is also posted to pendingOrderInfo so that onCreate can apply it again after the
     * activity is recreated. Null info is only stored and posted, and the views are left as they
     * are.
     */
    fun applyChapterOrderInfo(keepRequest: ChapterOrderInfo?) {
        // The field is replaced even when the new info is null, so a null apply clears the stored
        // info while leaving every other field and the views as they were.
        chapterOrderInfo = keepRequest
        (viewModel as ReaderViewModel).pendingOrderInfo.postValue(keepRequest)

        if (chapterOrderInfo != null) {
            unitType = chapterOrderInfo!!.unit
            chapter = chapterOrderInfo!!.indexChapter
            val orderInfo = chapterOrderInfo!!.orderInfo
            bookOrderInfo = chapterOrderInfo!!.bookOrderInfo
            // Cleared before the branches, so a BOOK order never keeps a promotion from an earlier
            // chapter order.
            promotionType = 0

            var adUnitId: String? = null
            var tracks: TracksBean? = null
            var adIdNewConfVo: AdIdNewConfVo? = null
            var ulType = 0
            var resetAdSecond: Long = 0
            var adUnlock = false
            // These values stay null or 0 when orderInfo or its ad config is missing, and
            // bindUnlockView gets them that way.
            val currencyUnit: String?
            val priceWithCoinsText: String?
            val productId: String?

            if (orderInfo != null) {
                // The ad counters (adNumUnlock, showLimit, showCount) change only when an ad
                // config is present. Otherwise they keep the values from the last apply.
                if (orderInfo.adConfResponse != null) {
                    tracks = orderInfo.adConfResponse.tracks
                    adUnitId = orderInfo.adConfResponse.adUnitId
                    adIdNewConfVo = orderInfo.adConfResponse.adIdNewConfVo
                    ulType = orderInfo.adConfResponse.ulType
                    adNumUnlock = orderInfo.adConfResponse.adNumUnlock
                    val viewedAdNum = orderInfo.adConfResponse.viewedAdNum
                    showLimit = orderInfo.adConfResponse.showLimit
                    showCount = orderInfo.adConfResponse.showCount
                    adNumUnlock = orderInfo.adConfResponse.adNumUnlock
                }
                resetAdSecond = orderInfo.resetAdSecond
                adUnlock = orderInfo.adUnlock
                // For example, adUnlock true with an empty unit id and no new config gives type 2,
                // while adUnlock true with a unit id gives type 1.
                if (adUnlock) {
                    adUnlockType =
                        if (TextUtils.isEmpty(adUnitId) && adIdNewConfVo == null) 2 else 1
                } else {
                    adUnlockType = 0
                }
                // A retain ad needs an ad source, ad unlock switched on, an ad config and views
                // left. For example, showCount 3 with showLimit 3 turns it off. When orderInfo is
                // null this whole block is skipped and hasRetainAd keeps its old value.
                if ((TextUtils.isEmpty(adUnitId) && adIdNewConfVo == null) || !chapterOrderInfo!!.orderInfo.adUnlock
                    || chapterOrderInfo!!.orderInfo.adConfResponse == null
                    || chapterOrderInfo!!.orderInfo.adConfResponse.showCount >= chapterOrderInfo!!.orderInfo.adConfResponse.showLimit
                ) {
                    hasRetainAd = false
                } else {
                    hasRetainAd = true
                }
            }

            // CHAPTER prices come from orderInfo, and the book's text and product fields are left
            // empty. Each branch needs its own data object, so a CHAPTER unit without orderInfo
            // also falls through to the removal below.
            if (orderInfo != null && TextUtils.equals(this.unitType, "CHAPTER")) {
                coins = orderInfo.coins
                bonus = orderInfo.bonus
                priceWithCoins = orderInfo.amountTotal
                price = ExposureBuilder.format(orderInfo.amountTotal, "", StringBuilder())
                currencyUnit = getString(2131952785)
                reductionRatio = orderInfo.reductionRatio
                originalAmountTotal = orderInfo.originalAmountTotal
                promotionType = orderInfo.promotionType
                // Runs after coins, bonus and priceWithCoins are set, because it reads all three.
                resolveActionType()
                priceWithCoinsText = ""
                productId = ""
            } else if (bookOrderInfo != null && TextUtils.equals(this.unitType, "BOOK")) {
                coins = bookOrderInfo!!.coins
                bonus = bookOrderInfo!!.bonus
                price = bookOrderInfo!!.price
                priceWithCoins = bookOrderInfo!!.priceWithCoins
                currencyUnit = bookOrderInfo!!.currencyUnit
                priceWithCoinsText = bookOrderInfo!!.priceWithCoinsText
                productId = bookOrderInfo!!.productId
                resolveActionType()
            } else {
                // If the unit matches neither branch, or its order data is missing, the sticky
                // "chapter_unlock" event is removed. Nothing is bound here.
                RxBus.removeSticky(keepRequest, "chapter_unlock")
                // Returns before binding, so the panel keeps whatever it showed before.
                return
            }
            // 如果集合不为空
            if (!ListUtils.isEmpty(chapterOrderInfo!!.list)) {
                // With an empty list the fields are updated but nothing is bound. The first list
                // entry is the chapter that is shown.
                val currentBookId = this.bookId
                val firstChapter = chapterOrderInfo!!.list[0]
                val coinsPrice = this.price
                // Coins and bonus go to the views as formatted strings, not as numbers.
                val coinsText = ExposureBuilder.format(coins, "", StringBuilder())
                val bonusText = ExposureBuilder.format(bonus, "", StringBuilder())
                val unit = this.unitType
                val originAmount = originalAmountTotal
                val discount = reductionRatio
                val currentPromotionType = promotionType
                val memberType = chapterOrderInfo!!.member
                // The page event "1" is sent from inside this call.
                bindUnlockView(
                    currentBookId, firstChapter, coinsPrice, coinsText, bonusText, priceWithCoinsText,
                    currencyUnit, lengthType, unit, originAmount, discount, currentPromotionType, adUnitId, adUnlock, tracks, showLimit,
                    showCount, adNumUnlock, resetAdSecond, productId, adIdNewConfVo, ulType
                )
            }
        }
    }

    override fun initExtras() {
    }

    /**
     * Both order listeners go to the same setter, OrderClickListener first and WhiteUnlockListener
     * second.
     */
    override fun initView() {
        (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView.setOnOrderClickListener(OrderClickListener(this))
        (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
            .setOnOrderClickListener(WhiteUnlockListener(this))
        // A watched ad (or the ad countdown) unlocks through this screen.
        (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView.actionListener = UnlockActionHandler(this)
    }

    /**
     * The unlock panel's order click. The choice is kept so that later unlocks triggered by bus
     * events reuse it.
     */
    fun onOrderClick(isAutoSubscribe: Boolean) {
        // Kept so that later balance events and event 10072 order with the same auto-subscribe
        // choice.
        autoOrderSelected = isAutoSubscribe
        when (actionType) {
            // Coins cover the price, or the reader is a short member. From the reader (pageFrom 1)
            // the chapter is requested again with the auto-subscribe choice and the discount. From
            // anywhere else the pay info is loaded again. With no chapter set, the pageFrom 1 path
            // returns before reporting.
            1, 5 -> {
                if (pageFrom == 1) {
                    val currentChapter = chapter ?: return
                    (viewModel as ReaderViewModel).changeChapter(
                        currentChapter,
                        isAutoSubscribe,
                        unitType,
                        this@WhiteUnlockChapterActivity,
                        false,
                        false,
                        reductionRatio,
                        false
                    )
                } else {
                    (viewModel as ReaderViewModel).loadPayInfo(bookId)
                }
                reportOrderEvent("2")
            }
            // Balance too low. The fast-click guard covers only the navigation, so the page type
            // and the order event are reported on every click. A non-empty tp url opens the web
            // recharge, and otherwise the native recharge screen opens.
            2 -> {
                val readerViewModel = viewModel as ReaderViewModel
                val book = bookId
                if (!ClickThrottle.isFastClick()) {
                    if (!TextUtils.isEmpty(UserPrefs.getTpUrl())) {
                        Navigator.openRechargeWeb(this@WhiteUnlockChapterActivity, "jszj")
                    } else {
                        RechargeActivity.startRechargeActivity(this@WhiteUnlockChapterActivity, book, "READER", true)
                    }
                }
                readerViewModel.reportPageType(2)
                reportOrderEvent("2")
            }
            // Zero balance on a book. The book's money id, this book id and the product id are put
            // into a RechargeMoneyInfo for a direct purchase. Without bookOrderInfo it returns and
            // nothing is reported.
            3 -> {
                val info = bookOrderInfo ?: return
                val readerViewModel = viewModel as ReaderViewModel
                val moneyId = info.moneyId
                val book = bookId
                val goodsId = bookOrderInfo!!.productId
                val rechargeInfo = RechargeMoneyInfo()
                rechargeInfo.setId(moneyId)
                rechargeInfo.setConsumeRefId(book)
                rechargeInfo.setProductId(goodsId)
                RechargeUtils.startRecharge(
                    this@WhiteUnlockChapterActivity, rechargeInfo,
                    true, "2", "jszj", "READER", null,
                    book, 1, 0, "", 1
                )
                readerViewModel.reportPageType(3)
                reportOrderEvent("2")
            }
            else -> {
                // Covers actionType 0, when no order has been resolved. reportOrderEvent sends
                // nothing for it.
                reportOrderEvent("2")
            }
        }
    }

    /**
     * Fills the unlock view for one order. It sets the ad fields, styles the preview text like the
     * reader, shows either the ad countdown or the ad tip, preloads an ad, then shows the book or
     * chapter panel and, for short-drama orders, swaps both for the membership panel. Parameters
     * shadow the fields of the same name: chapter is the first list entry, while the end of the
     * method uses the chapter field.
     */
    fun bindUnlockView(
        bookId: String?,
        chapter: Chapter?,
        price: String?,
        coins: String?,
        bonus: String?,
        priceWithCoinsText: String?,
        currencyUnit: String?,
        lengthType: Int,
        unitType: String?,
        originalAmountTotal: Int,
        reductionRatio: Int,
        promotionType: Int,
        adUnitId: String?,
        adUnlock: Boolean,
        tracks: TracksBean?,
        showLimit: Int,
        showCount: Int,
        adNumUnlock: Int,
        resetAdSecond: Long,
        productId: String?,
        adIdNewConfVo: AdIdNewConfVo?,
        ulType: Int
    ) {
        val unlockView = (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
        val member = isMember
        val chapterOrderInfoNew = chapterOrderInfo
        // The recharge view model is captured once here and used for store prices and plan
        // pricing.
        val viewModelRef = rechargeViewModel
        val currentPageFrom = pageFrom

        unlockView.showAdsMode = adUnlock
        unlockView.adUnitId = adUnitId
        unlockView.adConfig = adIdNewConfVo
        unlockView.adType = ulType
        unlockView.unlockType = unitType
        // Both ad extras are built from the order's tracks with the same "0" position, and the
        // book id is added only to the scene.
        unlockView.adScene = AdPositionUtil.getMaxCustomData("0", tracks, bookId)
        unlockView.extraParams = AdPositionUtil.getTracksData("0", tracks)
        unlockView.lengthType = lengthType

        val book = DBUtils.getBookInstance().findBookInfo(bookId)
        // Stays false when the book is not in the local database. Otherwise, with manualSetAutoPay
        // false it is true whatever autoPay says, and with manualSetAutoPay true it follows
        // autoPay.
        var autoPay = false
        if (book != null) {
            unlockView.bookId = book.bookId
            // 未手动操作，或者通过手动操作则是选中的
            autoPay = !book.manualSetAutoPay || book.autoPay
        }
        // The preview text is styled only when both the chapter and its book are known.
        if (chapter != null) {
            unlockView.chapterId = chapter.id
            if (book != null) {
                val dzView = unlockView.binding.dzSimpleReaderView
                val bookName = book.bookName
                val pseudonym = book.pseudonym
                val chapterName = chapter.chapterName
                val previewContent = chapter.previewContent
                val bookLanguage = book.language

                dzView.headerText = bookName
                dzView.subtitleText = pseudonym
                dzView.pageNumberText = chapterName
                // Right-to-left is only ever switched on here, never off.
                if (TextUtils.equals(bookLanguage, "ARAB")) {
                    dzView.rightToLeft = true
                }

                // The subtitle size is the reader's stored font size, 16 when it is unset, and it
                // is also used for the body text style below.
                dzView.subtitleSize =
                    dzView.settings.prefs.getInt("reader_font_real_size", 16)
                val settings = dzView.settings

                // Korean, Thai and Japanese use the settings getters. Arabic, Russian and
                // Traditional Chinese read their own pref and, when it is missing, write "Default"
                // and use it, so the pref exists after the first show. Every other language uses
                // the general font name.
                val fontName: String? = when {
                    bookLanguage.equals("KOREAN") -> settings.getKoreanFontName()
                    bookLanguage.equals("THAI") -> settings.getThaiFontName()
                    bookLanguage.equals("JAPANESE") -> settings.getJapaneseFontName()
                    bookLanguage.equals("ARAB") -> settings.prefs.getString(
                        "reader_ar_font_name", null
                    ) ?: run {
                        settings.putStringPref("reader_ar_font_name", "Default"); "Default"
                    }

                    bookLanguage.equals("RUSSIAN") -> settings.prefs.getString(
                        "reader_ru_font_name", null
                    ) ?: run {
                        settings.putStringPref("reader_ru_font_name", "Default"); "Default"
                    }

                    bookLanguage.equals("TRADITIONAL_CHINESE") -> settings.prefs.getString(
                        "reader_zhrtw_font_name", null
                    ) ?: run {
                        settings.putStringPref("reader_zhrtw_font_name", "Default"); "Default"
                    }

                    else -> settings.getFontName()
                }
                dzView.fontName = fontName
                dzView.settings.refresh()

                val offset = dzView.settings.getCurrentLineSpacing()
                val paragraphSpacing = dzView.settings.getCurrentParagraphSpacing()
                val readerContext = dzView.context
                val subtitleSize = dzView.subtitleSize

                // Builds the text style from the reader settings: line spacing into offset,
                // paragraph spacing into anchor, and the subtitle size in sp converted to px into
                // textSize.
                val style = Cursor2()
                style.offset = offset
                style.anchor = paragraphSpacing
                style.textSize = DensityUtil.sp2px(readerContext, subtitleSize.toFloat()).toFloat()
                dzView.style = style

                // Only these two font names enlarge the header, to 24.
                if (!TextUtils.isEmpty(dzView.fontName) && (dzView.fontName == "Merriw" || dzView.fontName == "Roboto")) {
                    dzView.headerSize = 24
                }

                // An empty preview leaves the body text unchanged.
                if (!TextUtils.isEmpty(previewContent)) {
                    dzView.bodyText = previewContent
                }
            }
        }

        // lengthType 2 and 3 hide the preview text view, and any other value leaves its visibility
        // as it is.
        when (unlockView.lengthType) {
            2 -> unlockView.binding.dzSimpleReaderView.visibility = View.GONE
            3 -> unlockView.binding.dzSimpleReaderView.visibility = View.GONE
        }
        unlockView.refreshAdsLayout()
        // A cooldown is running and the page is not in ad-first mode. The timer is given
        // resetAdSecond in milliseconds, so 90 seconds becomes 90000 ms under the tag "AdUnlock",
        // and the cooldown tip text is shown.
        if ((resetAdSecond > 0L) && !unlockView.showAdFirst) {
            unlockView.binding.unlockAdsTime.visibility = View.VISIBLE
            FollowUpTimerHelper.start(1000L * resetAdSecond, UnlockChapterTimeCallback(unlockView, unitType), "AdUnlock")
            val unLockAdTimeTxt = unlockView.context.getString(2131953069)
            TextStyler.setText(unlockView.binding.unlockAdsTips, unLockAdTimeTxt)
        } else {
            // For example, showCount 2 with showLimit 5 gives "(2/5)". Ad-first mode uses its own
            // tip, and an adNumUnlock of 1 uses a different format string from other counts.
            val limitText =
                "(" + showCount + "/" + showLimit + ")"
            val unLockAdTxt = when {
                unlockView.showAdFirst -> unlockView.context.getString(2131953417)
                adNumUnlock == 1 -> String.format(
                    unlockView.context.getString(2131953353),
                    PromotionTypeFormatter.format(adNumUnlock, ""), limitText
                )
                else -> String.format(
                    unlockView.context.getString(2131953354),
                    PromotionTypeFormatter.format(adNumUnlock, ""), limitText
                )
            }
            TextStyler.setText(unlockView.binding.unlockAdsTips, unLockAdTxt)
        }

        val adConf = unlockView.adConfig
        // A new ad config with agent unit ids is preloaded first, and a plain unit id only when
        // that config is absent or its list is empty. With neither, nothing is preloaded.
        if (adConf != null && ListUtils.isNotEmpty(adConf.agentAdUnitIdList)) {
            AdHelper.getInstance().pagePreloadAd(
                unlockView.context as BaseActivity<*, *>, unlockView.adConfig,
                "AD_CHAPTER_UNLOCK", AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_UNLOCK"),
                unlockView.adScene, unlockView.extraParams, unlockView.bookId, unlockView.adType
            )
        } else if (!TextUtils.isEmpty(unlockView.adUnitId)) {
            MaxAdUtils.loadCacheAd(
                unlockView.context as BaseActivity<*, *>, unlockView.adUnitId,
                "AD_CHAPTER_UNLOCK", AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_UNLOCK"),
                unlockView.adScene, unlockView.extraParams, unlockView.bookId
            )
        }

        // BOOK vs CHAPTER
        if (TextUtils.equals(unitType, "BOOK")) {
            // The BOOK panel replaces the chapter panel. Every other unit, including null, takes
            // the chapter branch below.
            unlockView.binding.bookUnlockView.visibility = View.VISIBLE
            unlockView.binding.chapterUnlockView.visibility = View.GONE
            val bookView = unlockView.binding.bookUnlockView
            bookView.bookId = bookId
            if (chapter != null) {
                bookView.chapterId = chapter.getId()
            }

            // Member styling changes only drawables and colors. Texts and visibility are the same
            // as for other readers.
            if (member) {
                bookView.binding.bookClose.setImageResource(2131231521)
                bookView.binding.ivUnlockOpen.setImageResource(2131231524)
                bookView.binding.bookTopBg.background = ContextCompat.getDrawable(
                    bookView.context, 2131231533
                )
                bookView.binding.unlockTopBg.setBackgroundResource(2131232469)
                bookView.binding.consLayout.setBackgroundResource(2131100090)
                bookView.binding.bookTips.setTextColor(
                    ContextCompat.getColor(AppGlobals.application, 2131100161)
                )
                bookView.binding.bookPrice.setTextColor(
                    ContextCompat.getColor(AppGlobals.application, 2131100161)
                )
                bookView.binding.bookPriceKey.setTextColor(
                    ContextCompat.getColor(AppGlobals.application, 2131100161)
                )
                bookView.binding.bookCoinsTops.setTextColor(
                    ContextCompat.getColor(AppGlobals.application, 2131100134)
                )
                bookView.binding.youHave.setTextColor(
                    bookView.resources.getColor(2131100134)
                )
                bookView.binding.tvCoins.setTextColor(
                    bookView.resources.getColor(2131100161)
                )
                bookView.binding.haveCoinsKey.setTextColor(
                    bookView.resources.getColor(2131100134)
                )
                bookView.binding.tvBonus.setTextColor(
                    bookView.resources.getColor(2131100161)
                )
                bookView.binding.bonusKey.setTextColor(
                    bookView.resources.getColor(2131100134)
                )
            }

            if (TextUtils.equals(unitType, "BOOK")) {
                val bookTopBg = bookView.binding.bookTopBg
                // Moves the top background 15 px up and back every 600 ms, with no end until the
                // view is cleared.
                val animValue = TranslateAnimation(0F, 0F, 0F, -15F)
                animValue.duration = 600
                animValue.repeatCount = Animation.INFINITE
                animValue.repeatMode = Animation.REVERSE
                bookTopBg.startAnimation(animValue)
                TextStyler.setText(bookView.binding.bookPrice, price)
                TextStyler.setText(bookView.binding.bookPriceKey, currencyUnit)
                TextStyler.setText(bookView.binding.tvCoins, coins)
                TextStyler.setText(bookView.binding.tvBonus, bonus)
                TextStyler.setText(bookView.binding.bookCoinsTops, priceWithCoinsText)
            }
            // When the store has a formatted price for the product id, it replaces the coin price
            // and the currency key is hidden. A null recharge view model or any lookup failure is
            // caught here and leaves the coin price showing.
            try {
                val priceInfo: LocalizationInfo? = ProductPriceUtils.findLocalization(
                    productId, viewModelRef!!.localizationLiveData.getValue()
                )
                if (priceInfo != null && !TextUtils.isEmpty(priceInfo.getFormattedPrice())) {
                    TextStyler.setText(bookView.binding.bookPrice, priceInfo.getFormattedPrice())
                    bookView.binding.bookPriceKey.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            unlockView.binding.chapterUnlockView.visibility = View.VISIBLE
            unlockView.binding.bookUnlockView.visibility = View.GONE
            val chapterView = unlockView.binding.chapterUnlockView
            chapterView.bookId = bookId
            if (chapter != null) {
                chapterView.chapterId = chapter.getId()
            }

            if (member) {
                chapterView.binding.close.setImageResource(2131231521)
                chapterView.binding.ivUnlockOpen.setImageResource(2131231524)
                chapterView.binding.layoutTop.setBackgroundResource(2131231533)
                chapterView.binding.unlockTopBg.setBackgroundResource(2131232469)
                chapterView.binding.consLayout.setBackgroundResource(2131100090)
                chapterView.binding.tvUnlockCoins.setTextColor(
                    chapterView.resources.getColor(2131100161)
                )
                chapterView.binding.tvNomalOriginCoins.setTextColor(
                    chapterView.resources.getColor(2131100144)
                )
                chapterView.binding.coinsKey.setTextColor(
                    chapterView.resources.getColor(2131100134)
                )
                chapterView.binding.youHave.setTextColor(
                    chapterView.resources.getColor(2131100134)
                )
                chapterView.binding.tvCoins.setTextColor(
                    chapterView.resources.getColor(2131100161)
                )
                chapterView.binding.haveCoinsKey.setTextColor(
                    chapterView.resources.getColor(2131100134)
                )
                chapterView.binding.tvBonus.setTextColor(
                    chapterView.resources.getColor(2131100161)
                )
                chapterView.binding.bonusKey.setTextColor(
                    chapterView.resources.getColor(2131100134)
                )
                chapterView.binding.line.setBackgroundResource(2131099747)
                chapterView.binding.tvAutoOrder.setTextColor(
                    chapterView.resources.getColor(2131100134)
                )
                chapterView.binding.selectAutoOrder.setImageResource(2131232100)
            }
            TextStyler.setText(chapterView.binding.tvCoins, coins)
            TextStyler.setText(chapterView.binding.tvBonus, bonus)
            // The original amount is shown struck through. The lines below hide it unless there is
            // a discount.
            chapterView.binding.tvUnlockCoins.setText(price)
            chapterView.binding.tvNomalOriginCoins.setText("" + originalAmountTotal)
            chapterView.binding.tvNomalOriginCoins.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            // Starts the auto-order checkbox from the book's stored auto-pay state worked out
            // above.
            chapterView.binding.selectAutoOrder.setSelected(autoPay)

            val layoutTopAnim = chapterView.binding.layoutTop
            val animValue = TranslateAnimation(0F, 0F, 0F, -15F)
            animValue.duration = 600
            animValue.repeatCount = Animation.INFINITE
            animValue.repeatMode = Animation.REVERSE
            layoutTopAnim.startAnimation(animValue)

            // The discount shows only for promotion type 1 with a positive original amount. For
            // example, reductionRatio 20 reads "20% OFF". Otherwise both the struck-through price
            // and the label are hidden.
            if (originalAmountTotal > 0 && promotionType == 1) {
                chapterView.binding.tvWaitDiscount.visibility = View.VISIBLE
                chapterView.binding.tvWaitDiscount.setText("$reductionRatio% OFF")
            } else {
                chapterView.binding.tvNomalOriginCoins.visibility = View.GONE
                chapterView.binding.tvWaitDiscount.visibility = View.GONE
            }
            chapterView.binding.ivUnlockOpen.visibility = View.VISIBLE
        }

        // A short-drama order hides both coin panels and the reader mask and shows only the
        // membership panel on its own background. Ids come from the unlock view, which was filled
        // earlier in this method.
        if (ChapterOrderInfo.isNeedShowShortUnlockView(chapterOrderInfoNew)) {
            unlockView.binding.bookUnlockView.visibility = View.GONE
            unlockView.binding.chapterUnlockView.visibility = View.GONE
            unlockView.binding.readerMask.visibility = View.GONE

            unlockView.binding.llUnLockBg.visibility = View.VISIBLE
            unlockView.binding.llUnLockBg.setBackgroundColor(
                ContextCompat.getColor(
                    unlockView.context, 2131100127
                )
            )
            unlockView.binding.unlockShortChapterView.visibility = View.VISIBLE

            val shortChapterView = unlockView.binding.unlockShortChapterView
            val orderInfo = chapterOrderInfoNew!!.orderInfo
            val showType = chapterOrderInfoNew.showType
            val shortBookId = unlockView.bookId
            val shortChapterId = unlockView.chapterId
            shortChapterView.orderInfo = orderInfo
            shortChapterView.bookId = shortBookId
            shortChapterView.chapterId = shortChapterId
            shortChapterView.sourceType = currentPageFrom
            // A panel show is reported with action "1" and the order's show type.
            EventLogger.reportShortMemberShow(orderInfo.shortMemberShowType, shortChapterId, "1", "", shortBookId)
            shortChapterView.binding.tvSubTitle.setText(
                StringUtil.getHighlightTxt(
                    shortChapterView.context.getString(2131953348),
                    shortChapterView.context.getString(2131953246)
                )
            )
            // Type 5 offers subscription plans. Every other type shows the reader's current
            // membership state from the first shortMemberInfo entry.
            if (orderInfo.shortMemberShowType == 5) {
                val shortMemberPayList = orderInfo.shortMemberPayList
                var selectedModel: SubPaymentListModel? = null
                // The first plan flagged as selected becomes both the selected and the current
                // payment. It stays null when none is flagged.
                if (!ListUtils.isEmpty(shortMemberPayList)) {
                    for (model in shortMemberPayList) {
                        if (model.selected) {
                            selectedModel = model
                            break
                        }
                    }
                }
                shortChapterView.selectedPayment = selectedModel
                shortChapterView.currentPayment = selectedModel
                val payList = orderInfo.shortMemberPayList
                // Prices for the plans are filled in from the recharge view model according to the
                // show type.
                PaymentListPricing.applyPricing(payList, viewModelRef, showType)
                if (orderInfo.showAppPayNowGuide()) {
                    // When nothing was preselected, the first plan becomes current and is marked
                    // selected, so a pay button always has a plan.
                    if (shortChapterView.currentPayment == null && ListUtils.isNotEmpty(payList)) {
                        val firstPayment = payList[0]
                        shortChapterView.currentPayment = firstPayment
                        firstPayment.selected = true
                    }
                    if (shortChapterView.orderInfo != null && shortChapterView.binding != null) {
                        if (AppLogger.debugEnabled) {
                            val builder = StringBuilder("ThirdPayNow currentSubPayment : ")
                            val currentPayment = shortChapterView.currentPayment
                            LogHelper.appendAndLog(if (currentPayment == null) "null" else currentPayment.money, builder)
                        }
                        shortChapterView.binding.llBottomThirdPayNow.visibility = View.VISIBLE
                        // State 2 shows the pay layout and counts one more showing. State 1 shows
                        // the jump-out button and the in-app purchase link and hides the other two
                        // options. Any other state leaves the rows as they were.
                        val thirdPayNowType = SpHelper.getPayNowState()
                        if (thirdPayNowType != 1) {
                            if (thirdPayNowType == 2) {
                                shortChapterView.showGooglePayLayout()
                                UserPrefs.incrementPayNowCount()
                            }
                        } else if (shortChapterView.orderInfo != null) {
                            val shortBinding = shortChapterView.binding
                            if (shortBinding != null) {
                                shortBinding.llJumpOutPayNow.visibility = View.VISIBLE
                                shortChapterView.binding.tvPayWithInAppPurchase.visibility = View.VISIBLE
                                shortChapterView.binding.llGooglePay.visibility = View.GONE
                                shortChapterView.binding.rlMoreOptions.visibility = View.GONE
                                val purchaseText = StringsUtils.getString(2131953120)
                                val length = purchaseText.length
                                val spannable = SpannableString(purchaseText)
                                val color = shortChapterView.resources.getColor(2131099839)
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The whole text is colored
                                // and underlined.
                                spannable.setSpan(ForegroundColorSpan(color), 0, length, 33)
                                spannable.setSpan(UnderlineSpan(), 0, length, 33)
                                shortChapterView.binding.tvPayWithInAppPurchase.setText(spannable)
                            }
                        }
                        // The pay-now row's shown event carries the state read above, and the
                        // click listeners are attached whichever state applies.
                        EventLogger.reportThirdPayNow("1", thirdPayNowType, 0, 0, "READER")
                        shortChapterView.binding.llJumpOutPayNow.setOnClickListener(
                            JumpOutPayNowClickListener(shortChapterView, 1)
                        )
                        shortChapterView.binding.tvPayWithInAppPurchase.setOnClickListener(
                            InAppPurchaseClickListener(shortChapterView, 1)
                        )
                        shortChapterView.binding.llGooglePay.setOnClickListener(GooglePayClickListener(shortChapterView))
                        shortChapterView.binding.rlMoreOptions.setOnClickListener(MoreOptionsClickListener(shortChapterView))
                    }
                } else {
                    shortChapterView.binding.llBottomThirdPayNow.visibility = View.GONE
                }
                shortChapterView.binding.llCards.visibility = View.VISIBLE
                shortChapterView.binding.rvCardList.visibility = View.VISIBLE
                shortChapterView.binding.llPremiumBenefitsTitle.visibility = View.VISIBLE
                shortChapterView.binding.llPremiumBenefits.visibility = View.VISIBLE
                shortChapterView.binding.llMemberState.visibility = View.GONE
                // The benefit rows are taken from the first plan only. Each row shows only when
                // its flag equals 1.
                val firstModel = payList[0]
                if (firstModel.shortBookFree == 1) {
                    shortChapterView.binding.llBenefits1.visibility = View.VISIBLE
                    shortChapterView.binding.tvBenefits1.setText(
                        StringUtil.getHighlightTxt(firstModel.shortBookFreeMsg, firstModel.shortBookFreeMsgHighLight)
                    )
                } else {
                    shortChapterView.binding.llBenefits1.visibility = View.GONE
                }
                if (firstModel.noAds == 1) {
                    shortChapterView.binding.llBenefits2.visibility = View.VISIBLE
                    shortChapterView.binding.tvBenefits2.setText(firstModel.noAdsMsg)
                } else {
                    shortChapterView.binding.llBenefits2.visibility = View.GONE
                }
                if (firstModel.cancelAnytime == 1) {
                    shortChapterView.binding.llBenefits3.visibility = View.VISIBLE
                    shortChapterView.binding.tvBenefits3.setText(firstModel.cancelAnytimeMsg)
                } else {
                    shortChapterView.binding.llBenefits3.visibility = View.GONE
                }
                val size = payList.size
                // One plan gets a single card in the first container. Two plans get a card in each
                // container, and each card's callback is given both cards with its own first.
                // Three or more plans use the horizontal list.
                if (size == 1) {
                    shortChapterView.binding.rvCardList.visibility = View.GONE
                    shortChapterView.binding.llCards.visibility = View.VISIBLE
                    shortChapterView.binding.llCardContainer1.visibility = View.VISIBLE
                    shortChapterView.binding.llCardContainer2.visibility = View.GONE
                    val cardView = UnlockShortSubMemberView(shortChapterView.context)
                    shortChapterView.binding.llCardContainer1.removeAllViews()
                    shortChapterView.binding.llCardContainer1.addView(cardView)
                    cardView.bindData(payList[0], 1, 0, cardView.cardStyle, 0, false)
                    cardView.setListener(ShortChapterSubMemberCallback(shortChapterView, payList, cardView))
                } else if (size == 2) {
                    shortChapterView.binding.rvCardList.visibility = View.GONE
                    shortChapterView.binding.llCards.visibility = View.VISIBLE
                    shortChapterView.binding.llCardContainer1.visibility = View.VISIBLE
                    shortChapterView.binding.llCardContainer2.visibility = View.VISIBLE
                    val firstCard = UnlockShortSubMemberView(shortChapterView.context)
                    shortChapterView.binding.llCardContainer1.removeAllViews()
                    shortChapterView.binding.llCardContainer1.addView(firstCard)
                    firstCard.bindData(payList[0], 2, 0, firstCard.cardStyle, 0, false)
                    val secondCard = UnlockShortSubMemberView(shortChapterView.context)
                    shortChapterView.binding.llCardContainer2.removeAllViews()
                    shortChapterView.binding.llCardContainer2.addView(secondCard)
                    secondCard.bindData(payList[1], 2, 1, secondCard.cardStyle, 0, false)
                    firstCard.setListener(ShortChapterSubMemberDualCallback(shortChapterView, payList, firstCard, secondCard))
                    secondCard.setListener(ShortChapterSubMemberDualCallback(shortChapterView, payList, secondCard, firstCard))
                } else {
                    shortChapterView.binding.rvCardList.visibility = View.VISIBLE
                    shortChapterView.binding.llCards.visibility = View.GONE
                    val rvCardList = shortChapterView.binding.rvCardList
                    val manager: LinearLayoutManager = CenterLayoutManager(rvCardList.context)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    rvCardList.layoutManager = manager
                    shortChapterView.binding.rvCardList.overScrollMode = View.OVER_SCROLL_NEVER
                    // Sizes are in pixels. For example, at 2 px per dp with a 1080 px screen,
                    // 430dp is 860, so each side is padded by 110 and the width used below becomes
                    // 860.
                    var screenWidth = ScreenUtils.getScreenWidth(window)
                    var spacing = ScreenUtils.dp2px(shortChapterView.context, 8f)
                    val dp10 = ScreenUtils.dp2px(shortChapterView.context, 10f)
                    val dp12 = ScreenUtils.dp2px(shortChapterView.context, 12f)
                    val dp15 = ScreenUtils.dp2px(shortChapterView.context, 15f)
                    val dp430 = ScreenUtils.dp2px(shortChapterView.context, 430f)
                    // Wide screens are limited to 430dp and centered
                    if (screenWidth > dp430) {
                        val sidePadding = (screenWidth - dp430) / 2
                        shortChapterView.binding.clContent.setPadding(sidePadding, spacing / 2, sidePadding, 0)
                        screenWidth = dp430
                    }
                    var enlarge = false
                    // Only the first three plans are checked. Any one with enlargeShow 1 switches
                    // every card to the narrower 3.5-per-screen width.
                    for (index in 0 until 3) {
                        if (payList[index].enlargeShow == 1) {
                            enlarge = true
                        }
                    }
                    val itemWidth: Int
                    // For exactly three plans the margins are 2×12dp + 2×10dp and the gap becomes
                    // 10dp. At 2 px per dp and width 860 that leaves 772, so a card is 257 px, or
                    // 220 px when enlarged.
                    if (size == 3) {
                        itemWidth = (if (enlarge) (screenWidth - dp12 * 2 - dp10 * 2) * 1.0F / 3.5F
                        else (screenWidth - dp12 * 2 - dp10 * 2) * 1.0F / 3.0F).toInt()
                        spacing = dp10
                    } else {
                        // For more than three plans the margins are 12dp + 15dp + 2×8dp and the
                        // gap stays 8dp. At width 860 that leaves 774, so a card is 258 px, or 221
                        // px when enlarged.
                        itemWidth = (if (enlarge) (screenWidth - dp12 - dp15 - spacing * 2) * 1.0F / 3.5F
                        else (screenWidth - dp12 - dp15 - spacing * 2) * 1.0F / 3.0F).toInt()
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.log(
                            StringBuilder("itemWidth : ").append(itemWidth).append(", dp108 : ")
                                .append(ScreenUtils.dp2px(shortChapterView.context, 108f)).toString()
                        )
                    }
                    val adapterContext = shortChapterView.context
                    val cardAdapter = UnlockSubMemberAdapter()
                    cardAdapter.selectedIndex = 0
                    cardAdapter.stateMode = 0
                    cardAdapter.autoSelect = false
                    cardAdapter.context = adapterContext
                    val list = ArrayList<SubPaymentListModel>()
                    cardAdapter.items = list
                    // The adapter hands selectedIndex, stateMode and autoSelect to each card's bindData
                    // as its item width, spacing and enlargement.
                    cardAdapter.selectedIndex = itemWidth
                    // Like the width above, the gap and the enlarge flag are set before the
                    // adapter is attached.
                    cardAdapter.stateMode = spacing
                    cardAdapter.autoSelect = enlarge
                    shortChapterView.binding.rvCardList.adapter = cardAdapter
                    // The list the adapter already holds is filled after the adapter is attached,
                    // and the notify call makes it rebind.
                    list.clear()
                    list.addAll(payList)
                    cardAdapter.notifyDataSetChanged()
                    cardAdapter.chapterHost = UnlockShortChapterHolder(shortChapterView)
                }
                // The flag lives on the view, so the page config request with code 4 is sent once
                // per panel instance, however many times this method binds.
                if (!shortChapterView.exposureReported) {
                    shortChapterView.exposureReported = true
                    BookApi.fetchPageConfig(4, LogObserver())
                }
            } else {
                shortChapterView.binding.llBottomThirdPayNow.visibility = View.GONE
                val memberVo: DurationMemberVo = orderInfo.shortMemberInfo[0]
                val tSub = orderInfo.tSub
                shortChapterView.binding.llCards.visibility = View.GONE
                shortChapterView.binding.rvCardList.visibility = View.GONE
                shortChapterView.binding.llPremiumBenefitsTitle.visibility = View.GONE
                shortChapterView.binding.llPremiumBenefits.visibility = View.GONE
                shortChapterView.binding.llMemberState.visibility = View.VISIBLE
                shortChapterView.binding.tvMemberStateTitle.setText(memberVo.getDurationMemberName())
                shortChapterView.binding.tvMemberStateExpired.setText(memberVo.getDurationMemberStatusName())
                shortChapterView.binding.tvMemberStateDesc.setText(memberVo.getDurationMemberStatusMsg())
                // An active subscription (tSub) hides the check button. Its click listener is
                // still set.
                if (tSub) {
                    shortChapterView.binding.clCheckBtn.visibility = View.GONE
                }
                shortChapterView.binding.clCheckBtn.setOnClickListener(ViewClickDispatcher(0, shortChapterView))
            }

            // The stored short tips time is cleared each time the short panel is shown.
            SpHelper.putString("sp.user.show.short.tips.time", "")
        } else {
            // Hides the short panel and its background, so a non-short order shown after a short
            // one gets back the coin panel chosen above.
            unlockView.binding.llUnLockBg.visibility = View.GONE
            unlockView.binding.unlockShortChapterView.visibility = View.GONE
        }

        // The view model's ids come from the chapter field, the order's index chapter, not from
        // the chapter that was shown.
        val indexChapter = this.chapter
        if (indexChapter != null) {
            val readerViewModel = viewModel as ReaderViewModel
            readerViewModel.bookId = indexChapter.bookId
            readerViewModel.chapterId = indexChapter.id
        }

        // Counts as one show of the order page.
        reportOrderEvent("1")
    }

    /**
     * actionType 1, 4 and 5 report as type 1 and 2 reports as 2. Any other value, including 0 and
     * 3, sends nothing.
     */
    fun reportOrderEvent(action: String) {
        val type = when (actionType) {
            1, 4, 5 -> 1
            2 -> 2
            else -> -1
        }
        if (type == -1) {
            return
        }

        val currentBookId = bookId
        var chapterId = 0L
        // The chapter id is the first list entry's id, or 0 when the order has no list.
        if (chapterOrderInfo != null && ListUtils.isNotEmpty(chapterOrderInfo!!.list)) {
            chapterId = chapterOrderInfo!!.list[0].id.toLong()
        }
        // The report runs on the thread pool, with the book id and action captured now.
        ThreadPools.execute(
            BookActionReportTask(
                type, currentBookId, action, chapterId
            )
        )
    }

    /**
     * Created together with the activity. initData posts it only in ad-first mode, and onDestroy
     * removes it.
     */
    val delayedAdRunnable: DelayedRunnable = DelayedRunnable(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the order info that applyChapterOrderInfo posted to pendingOrderInfo is
        // applied again. When the view model holds no value, nothing is applied.
        if (savedInstanceState != null) {
            val vm = viewModel as ReaderViewModel
            if (vm.pendingOrderInfo != null && vm.pendingOrderInfo.value != null) {
                applyChapterOrderInfo((viewModel as ReaderViewModel).pendingOrderInfo.value)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Outside ad-first mode, a running reveal is stopped and its pending runnable removed. Any
        // error while doing so is swallowed.
        val bindingValue = binding
        if (bindingValue != null && !showAdFirst) {
            val unlockView = (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView
            val unlockViewBinding = unlockView.binding
            if (unlockViewBinding != null && unlockView.revealRunnable != null) {
                try {
                    unlockViewBinding.unlockChapterView.clearAnimation()
                    unlockView.binding.unlockChapterView.removeCallbacks(unlockView.revealRunnable)
                } catch (e: Exception) {
                }
            }
        }

        val dialog = firstAdDialog
        // The first-ad dialog's loading spinner is hidden when the page pauses while that dialog
        // is up.
        if (dialog != null && dialog.isShowing) {
            val dialogBinding = dialog.binding
            if (dialogBinding != null) {
                val loadingView = dialogBinding.loadingView
                if (loadingView != null) {
                    loadingView.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bindingValue = binding
        // The reveal runs on the first resume outside ad-first mode only. The flag is cleared
        // either way, so an ad-first page never starts it on a later resume.
        if (bindingValue != null && isFirstResume && !showAdFirst) {
            (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView.setStartCircularRevealAnimator(isMember)
        }
        isFirstResume = false
    }

    override fun finish() {
        super.finish()
        // Fades this page out, matching the fade-in from launch. exitWithRetain and showExitDialog
        // both end here.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // The delayed ad runnable is removed while the binding still exists, before
        // super.onDestroy.
        binding?.let {
            (it as ActivityUnlockChapterWhiteBinding).unlockChapterView.removeCallbacks(delayedAdRunnable)
        }
        super.onDestroy()
        // Disposes both sticky bus subscriptions and turns off automatic rewarded ad showing and
        // preloading.
        RxBus.disposeActivity(this)
        RewardedAdManager.getInstance().autoShowEnabled = false
        RewardedBuffer.getInstance().autoLoad = false
    }

    override fun onEvent(event: EventMessage) {
        if (event == null) {
            return
        }

        val action = event.code
        // Codes 10012 and 410046 refresh the balance (see the last branch). 10034, 10072 and 10075
        // each follow their own unlock path, and any other code is ignored.
        if (10012 != action && action != 410046) {
            // Shows a toast, fetches the book's chapter list again, and then re-requests the
            // chapter from the reader, opens the book for pageFrom 2, or finishes.
            if (10034 == action) {
                ToastUtils.show(getString(2131953321))
                val readerViewModel = viewModel as ReaderViewModel
                val currentBookId = bookId

                if (!TextUtils.isEmpty(currentBookId)) {
                    // The book's chapter list is fetched again and cached by ChapterInfoObserver.
                    val callback = ChapterInfoObserver(
                        PayPreloader.getInstance(),
                        currentBookId
                    )
                    BookApi.updateBookChapterInfo(
                        0, 0L, callback, currentBookId
                    )
                }
                val currentChapter = chapter
                if (currentChapter != null && pageFrom == 1) {
                    // Re-requests with the last order-click auto-subscribe choice.
                    readerViewModel.changeChapter(
                        currentChapter,
                        autoOrderSelected,
                        unitType,
                        this@WhiteUnlockChapterActivity,
                        false,
                        false,
                        reductionRatio,
                        false
                    )
                } else if (pageFrom == 2) {
                    BookOpener.openBook(this, bookId)
                } else {
                    finish()
                }
            } else if (10072 == action) {
                ToastUtils.show(getString(2131953321))
                ResultDispatcher.dispatch(10402, RxBus.getDefault())
                val bindingValue = binding
                if (bindingValue != null && MemberManager.getInstance().isShortMemberOpen() && promotionType == 3) {
                    (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView
                } else if (pageFrom == 1) {
                    val currentChapter = chapter ?: return
                    (viewModel as ReaderViewModel).changeChapter(
                        currentChapter,
                        autoOrderSelected,
                        unitType,
                        this@WhiteUnlockChapterActivity,
                        false,
                        false,
                        reductionRatio,
                        false
                    )
                }
            } else if (10075 == action) {
                val currentChapter = chapter ?: return
                if (AppLogger.debugEnabled) {
                    val unlockView = (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
                    val isAutoSubscribe = if (!TextUtils.equals(unlockView.unlockType, "BOOK"))
                        unlockView.binding.chapterUnlockView.getSelectAutoSub() else false
                    AppLogger.log("selectAutoOrder : $isAutoSubscribe")
                }

                val readerViewModel = viewModel as ReaderViewModel
                val unlockView = (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
                val isAutoSubscribe = if (!TextUtils.equals(unlockView.unlockType, "BOOK"))
                    unlockView.binding.chapterUnlockView.getSelectAutoSub() else false
                readerViewModel.changeChapter(
                    currentChapter,
                    isAutoSubscribe,
                    unitType,
                    this@WhiteUnlockChapterActivity,
                    false,
                    false,
                    reductionRatio,
                    false
                )
                ResultDispatcher.dispatch(10402, RxBus.getDefault())
            }
        } else if (!TextUtils.isEmpty(UserPrefs.getUserCoins()) && !TextUtils.isEmpty(UserPrefs.getUserBonus())) {
            // Needs both prefs to hold integer text, because toInt throws on anything else. The
            // new balance goes into resolveActionType, and both panels' balance texts are updated.
            bonus = UserPrefs.getUserBonus().toInt()
            coins = UserPrefs.getUserCoins().toInt()

            resolveActionType() //赋值解锁操作

            val unlockView = (binding as ActivityUnlockChapterWhiteBinding).unlockChapterView
            val coinsText = ExposureBuilder.format(coins, "", StringBuilder())
            val bonusText = ExposureBuilder.format(bonus, "", StringBuilder())

            val unlockViewBinding = unlockView.binding
            if (unlockViewBinding != null) {
                val chapterView = unlockViewBinding.chapterUnlockView
                TextStyler.setText(chapterView.binding.tvCoins, coinsText)
                TextStyler.setText(chapterView.binding.tvBonus, bonusText)
                val bookView = unlockView.binding.bookUnlockView
                TextStyler.setText(bookView.binding.tvCoins, coinsText)
                TextStyler.setText(bookView.binding.tvBonus, bonusText)
            }

            if (AppLogger.debugEnabled) {
                AppLogger.log("actionType : $actionType, action : $action")
            }

            // A balance that now covers the price continues the order at once. The 2 and 3
            // outcomes only leave the updated balance on screen.
            when (actionType) {
                1, 5 -> {
                    if (pageFrom == 1) {
                        val currentChapter = chapter ?: return
                        (viewModel as ReaderViewModel).changeChapter(
                            currentChapter,
                            autoOrderSelected,
                            unitType,
                            this@WhiteUnlockChapterActivity,
                            false,
                            false,
                            reductionRatio,
                            false
                        )
                    } else {
                        (viewModel as ReaderViewModel).loadPayInfo(bookId)
                    }
                }
            }
        }
    }

    /**
     * No chapter or ad-first mode closes the page directly. Otherwise cancel and dismiss close it,
     * and confirm starts the ad unlock.
     */
    fun showExitDialog() {
        if (chapter == null || showAdFirst) {
            finish()
            return
        }
        val exitDialog = RetainAdUnlockDialog(
            this@WhiteUnlockChapterActivity, showCount, showLimit, adNumUnlock,
            object : OnAuthorizationClickListener {
                override fun onDialogCancel() {
                    this@WhiteUnlockChapterActivity.finish()
                }

                override fun onDismiss() {
                    this@WhiteUnlockChapterActivity.finish()
                }

                override fun onCancel() {
                    this@WhiteUnlockChapterActivity.finish()
                }

                override fun onConfirm() {
                    // Double taps on confirm are ignored.
                    if (ClickThrottle.isFastClick()) {
                        return
                    }
                    val action = DEFAULT_ACTION_CODE
                    val bindingValue = binding
                    // Runs the unlock view's own unlock click, then logs "adjsts" with action "2"
                    // when a chapter is set.
                    if (bindingValue != null) {
                        (bindingValue as ActivityUnlockChapterWhiteBinding).unlockChapterView.onUnlockClicked()
                    }

                    if (chapter != null) {
                        val currentBookId = bookId
                        val chapterId = "" + chapter!!.id
                        @Suppress("UNCHECKED_CAST")
                        val params = MapBuilder.of("action", "2", "book_id", currentBookId) as HashMap<String, Any?>
                        params["chapter_id"] = chapterId
                        EventLogger.logEvent("adjsts", params)
                    }
                }

                override fun onUserAgreementClick() {
                }

                override fun onPrivacyClick() {
                }

                override fun onCancelled() {
                }

                // Logs "adjsts" with action "1", the same event and keys that confirm uses.
                override fun onShow() {
                    if (chapter != null) {
                        val currentBookId = bookId
                        val chapterId = "" + chapter!!.id
                        @Suppress("UNCHECKED_CAST")
                        val params = MapBuilder.of("action", "1", "book_id", currentBookId) as HashMap<String, Any?>
                        params["chapter_id"] = chapterId
                        EventLogger.logEvent("adjsts", params)
                    }
                }
            })
        exitDialog.show()
        // onShow is called here right after show(), and that is where the action "1" event is
        // logged.
        val listener = exitDialog.listener
        if (listener != null) {
            listener.onShow()
        }
    }

    /**
     * The retain dialog opens only with isDismiss true, a chapter, a caller class name and a
     * non-empty retain plan list, and only once the stored close count has reached
     * shortRetainQuitTimes. Every other path finishes.
     */
    fun exitWithRetain(isDismiss: Boolean) {
        if (chapter != null && isDismiss && !TextUtils.isEmpty(className)) {
            if (chapterOrderInfo != null && chapterOrderInfo!!.orderInfo != null && chapterOrderInfo!!.orderInfo.shortRetainPopInfo != null
                && !ListUtils.isEmpty(chapterOrderInfo!!.orderInfo.shortRetainPopInfo.shortRetainPayList)
            ) {
                val shortRetainQuitTimes =
                    chapterOrderInfo!!.orderInfo.shortRetainPopInfo.shortRetainQuitTimes
                val storedTime =
                    SpHelper.getString("sp.short.pay.dialog.close.time", "")
                var closeTimes = 0
                // For example, "a,b,c," splits into four parts and drops the empty last one, so
                // the count is 3.
                if (!TextUtils.isEmpty(storedTime)) {
                    // Trailing empty parts are not counted
                    closeTimes = storedTime.split(",").dropLastWhile { it.isEmpty() }.size
                }
                // A quit-times of 0 or less always finishes. With 3 stored closes, a quit-times of
                // 4 finishes and a quit-times of 3 opens the dialog.
                if (shortRetainQuitTimes <= 0 || shortRetainQuitTimes > closeTimes) {
                    finish()
                } else {
                    // The first retain plan is offered.
                    val retainModel =
                        chapterOrderInfo!!.orderInfo.shortRetainPopInfo.shortRetainPayList[0]
                    val retainBookId = bookId
                    val currentChapterId = chapter!!.id.toString()
                    val tracks = chapterOrderInfo!!.orderInfo.shortMemberTracks
                    val discount = reductionRatio
                    val unit = unitType
                    val currentPageFrom = pageFrom
                    val showType = chapterOrderInfo!!.showType
                    val intent = Intent()
                    intent.putExtra("mBookId", retainBookId)
                    intent.putExtra("mChapterId", currentChapterId)
                    intent.putExtra("SubPaymentListModel", retainModel)
                    intent.putExtra("TracksBean", tracks)
                    intent.putExtra("reductionRatio", discount)
                    intent.putExtra("unit", unit)
                    intent.putExtra("pageFrom", currentPageFrom)
                    intent.putExtra("closeNum", closeTimes)
                    intent.putExtra("showType", showType)
                    // The retain page gets a fresh launch time. This page is not finished on this
                    // path.
                    intent.putExtra("lunchTime", System.currentTimeMillis())
                    intent.setClass(this, ShortPayToRetainDialogActivity::class.java)
                    startActivity(intent)
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }



    /**
     * The unlock panel's listener. The panel's views reach this page through [activity]; the
     * book unlock button orders through [exit], without auto-subscribe.
     */
    open class ChapterListener(@JvmField val activity: WhiteUnlockChapterActivity) :
        UnlockChapterWhiteView.UnlockChapterWhiteViewListener {
        /**
         * Passes the panel's choice straight to onOrderClick.
         */
        fun exit(isAutoSubscribe: Boolean) {
            activity.onOrderClick(isAutoSubscribe)
        }
    }

    /** The same listener as the chapter unlock view sees it: its unlock row orders through [onUnlock]. */
    class WhiteUnlockListener(activity: WhiteUnlockChapterActivity) : ChapterListener(activity) {
        /**
         * Passes the chapter panel's choice straight to onOrderClick.
         */
        fun onUnlock(isAutoSubscribe: Boolean) {
            activity.onOrderClick(isAutoSubscribe)
        }
    }

    /** The page's handle for ChapterOrderRunnable, which applies a chapter order result to it. */
    class ChapterOrderObserver(@JvmField val activity: WhiteUnlockChapterActivity)
}
