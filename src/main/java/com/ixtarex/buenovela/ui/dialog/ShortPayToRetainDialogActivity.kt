/*
 * Shows a subscription retention offer for a payment model passed in the intent, with a ten-minute
 * on-screen countdown. initData reads the extras and may finish early if the launch timestamp is
 * more than 20 seconds old. It then starts a one-second main-thread ticker and fills the price
 * views either as a discounted localized price with the original struck through, or as one plain
 * price. The prices it writes into wlOldPrice and wlPrice are then sent out by trackAction.
 * onEvent reacts to code 10075 by changing the held chapter through the view model, and onResume
 * closes unlock screens by tag.
 */
package com.ixtarex.buenovela.ui.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.widget.TextViewCompat
import app.analytics.BigDataReporter
import app.bridge.ChapterLoadTask
import app.callback3.RxBus
import app.dialog.CloseClickListener2
import app.dialog.CountdownObserver
import app.dialog.PriceWidthRunnable
import app.dialog.ShortPayClickListener
import format.PromotionTypeFormatter
import app.network.BookApi
import app.network.ThreadPools
import app.search.SearchClickListener
import app.startup.ResultDispatcher
import app.util4.AppLogger
import app.util4.BookEventLogger
import app.util4.EventMessage
import app.util4.AnimationHelper
import app.util4.LanguageUtils
import app.util4.ProductPriceUtils
import app.util4.RechargeUtils
import app.util4.ScreenUtils
import app.util4.SpHelper
import app.util4.TextStyler
import app.util4.WindowUtils
import app.ui.spec.StringUtils2
import app.viewmodel.ReaderViewModel
import app.viewmodel.RechargeViewModel
import app.tasks.MapBuilder
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ShortPayToRetainDialogBinding
import com.ixtarex.buenovela.db.entity.Chapter
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import com.ixtarex.buenovela.model.SubPaymentListModel
import com.ixtarex.buenovela.utils.ConversionUtils
import com.lib.admanager.model.TracksBean
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ShortPayToRetainDialogActivity : BaseActivity<ShortPayToRetainDialogBinding, ReaderViewModel>() {
    var tracksBean: TracksBean? = null
    /**
     * Launch timestamp in epoch milliseconds. The default 0, or any value up to 10, skips the
     * staleness check in initData.
     */
    private var lunchTime = 0L
    /**
     * Makes sure fetchPageConfig is requested at most once per activity instance.
     */
    private var hasRegisteredCallback = false
    /**
     * Passed in by the caller and reported as a string with each trackAction event.
     */
    private var closeNum: Int = 0
    /**
     * Read from the intent and handed unchanged to changeChapter in onEvent.
     */
    private var reductionRatio = 0
    var timerDisposable: Disposable? = null
    @JvmField
    var chapterId : String? = null
    /**
     * Both start empty. initData fills them before trackAction("1") reads them. In the plain-price
     * branch both hold the same money string.
     */
    private var wlOldPrice = ""
    private var wlPrice = ""
    var initialPaymentModel : SubPaymentListModel? = null
    private var unit: String? = null
    @JvmField
    var chapter: Chapter? = null
    @JvmField
    var pageSource : String? = null
    /**
     * Only the value 1 turns on the extra localization and discount refresh in initData.
     */
    private var showType = 0
    /**
     * Assigned only inside the initialPaymentModel branch of initData. Every read of it in
     * initData sits inside that branch.
     */
    lateinit var paymentInfo: SubPaymentListModel

    override fun initData() {
        pageSource = intent.getStringExtra("")
        // The extra must be present, because casting a null result to the non-null
        // SubPaymentListModel type throws.
        initialPaymentModel =
            intent.getSerializableExtra("SubPaymentListModel") as SubPaymentListModel
        tracksBean = intent.getSerializableExtra("TracksBean") as TracksBean
        lunchTime = intent.getLongExtra("lunchTime", 0)
        reductionRatio = intent.getIntExtra("reductionRatio", 0)
        intent.getIntExtra("pageFrom", 0)
        unit = intent.getStringExtra("unit")
        chapterId = intent.getStringExtra("mChapterId")
        closeNum = intent.getIntExtra("closeNum", 0)
        showType = intent.getIntExtra("showType", 0)
        // Example: if lunchTime is 25000 ms in the past, 25000 > 20000 and finish() is called.
        // finish() does not return, so the rest of initData still runs.
        if (lunchTime > 10L) {
            if (System.currentTimeMillis() - lunchTime > 1000 * 20) {
                finish()
            }
        }
        // 600 seconds is ten minutes. The IntRef holds the remaining count so the per-second
        // observer can share it with this method.
        val countdownSeconds = 600
        val time = Ref.IntRef()
        time.element = countdownSeconds

        // UI 初始化
        updateCountdown(countdownSeconds)

        // 取消之前的任务
        timerDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        // Emits on the main thread once per second, so the observer can touch views directly. It
        // receives the activity and the shared time reference.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(CountdownObserver(this@ShortPayToRetainDialogActivity, time))

        // INVISIBLE keeps the discount views' layout space until one of the branches below picks
        // GONE or VISIBLE.
        if (initialPaymentModel != null) {
            binding.tvOff.visibility = View.INVISIBLE
            binding.tvPrice.visibility = View.INVISIBLE
            binding.linPrice.visibility = View.INVISIBLE
            binding.tvOldPrice2.visibility = View.INVISIBLE
            paymentInfo = initialPaymentModel!!

            // For discountType 2, the localized price details for this productId are looked up in
            // the recharge view model's live data. They replace localizationInfo only when a match
            // is found.
            if (paymentInfo.discountType == 2) {
                val recharge = rechargeViewModel
                if (recharge != null && recharge.localizationLiveData != null) {
                    val productId = paymentInfo.productId
                    val numberFormat = ProductPriceUtils.findLocalization(
                        productId,
                        recharge.localizationLiveData.value
                    )
                    if (numberFormat != null) {
                        paymentInfo.localizationInfo = numberFormat
                    }
                }
            }
            // Runs only for showType 1 when the stored currency code is not "-1". It recomputes
            // the discount percent from the real and current price micros, and only a percent
            // above zero overwrites discountMoneyRate.
            if (showType == 1 && !TextUtils.equals("-1", SpHelper.getPriceCurrencyCode())) {
                val recharge = rechargeViewModel
                if (recharge != null && recharge.localizationLiveData != null) {
                    if (paymentInfo.discountType == 2) {
                        val productId = paymentInfo.productId
                        val numberFormat = ProductPriceUtils.findLocalization(
                            productId,
                            recharge.localizationLiveData.value
                        )
                        if (numberFormat != null && !TextUtils.isEmpty(numberFormat.formattedPriceReal)) {
                            val priceAmountMicros = numberFormat.priceAmountMicros
                            val priceAmountMicrosReal = numberFormat.priceAmountMicrosReal
                            val percent =
                                ProductPriceUtils.discountPercent(priceAmountMicrosReal, priceAmountMicros)
                            if (percent > 0) {
                                paymentInfo.discountMoneyRate = percent
                            }
                        }
                    }
                    val model = paymentInfo
                    val skuDetailList = recharge.localizationLiveData.value
                    // skuDetailList!![0] throws on a null or empty list. The exception is
                    // swallowed, so the model keeps its unconverted values.
                    try {
                        val skuDetail = skuDetailList!![0]
                        if (skuDetail.formattedPrice != null) {
                            ConversionUtils.convertSingleData(model, skuDetailList)
                        }
                    } catch (e : Exception) {
                    }

                    paymentInfo = model
                }
            }

            //本地化、打折
            val isLocalization: Boolean
            // The discounted layout needs all four conditions: the localization flag, a
            // localizationInfo, non-empty formattedPriceReal, and a positive discountMoneyRate.
            if (paymentInfo.isLocalization && paymentInfo.localizationInfo != null && !TextUtils.isEmpty(
                    paymentInfo.localizationInfo!!.formattedPriceReal
                ) && paymentInfo.discountMoneyRate > 0
            ) {
                isLocalization = true
            } else {
                isLocalization = false
            }

            val time: String
            // Maps subscriptionCycleUnit 1 to 5 to period strings. Any other value, including 0,
            // falls back to the same string as 1.
            if (paymentInfo.subscriptionCycleUnit == 1) {
                time = resources.getString(R.string.sub_smonth)
            } else if (paymentInfo.subscriptionCycleUnit == 2) {
                time = resources.getString(R.string.sub_month)
            } else if (paymentInfo.subscriptionCycleUnit == 3) {
                time = resources.getString(R.string.sub_syear)
            } else if (paymentInfo.subscriptionCycleUnit == 4) {
                time = resources.getString(R.string.sub_year)
            } else if (paymentInfo.subscriptionCycleUnit == 5) {
                time = resources.getString(R.string.sub_week)
            } else {
                time = resources.getString(R.string.sub_smonth)
            }

            // The discount layout shows money as the new price and formattedPriceReal struck
            // through in both old-price views, using a 1 dp line.
            if (paymentInfo.discountType == 2 && isLocalization) {

                binding.tvNewPrice.text = paymentInfo.money
                var formattedPriceReal: String = paymentInfo.localizationInfo!!.formattedPriceReal
                if (!TextUtils.isEmpty(formattedPriceReal)) {
                    TextStyler.strikeText(
                        binding.tvOldPrice,
                        formattedPriceReal,
                        -0x2C2D,
                        ScreenUtils.dip2px(
                            this,
                            1f
                        )
                    )
                    TextStyler.strikeText(
                        binding.tvOldPrice2,
                        formattedPriceReal,
                        -0x2C2D,
                        ScreenUtils.dip2px(
                            this,
                            1f
                        )
                    )
                }
                // discountTypeMsg joined with the period text acts as the format pattern. Its
                // first argument is the discounted money and its second is the original localized
                // price.
                if (!TextUtils.isEmpty(paymentInfo.discountTypeMsg) && paymentInfo.localizationInfo!!.formattedPriceReal != null) {
                    binding.tvBottom1.text = String.format(
                        StringUtils2.concat(
                            paymentInfo.discountTypeMsg,
                            time
                        ),
                        paymentInfo.money,
                        paymentInfo.localizationInfo!!.formattedPriceReal
                    )
                    wlOldPrice = paymentInfo.localizationInfo!!.formattedPriceReal
                    wlPrice = paymentInfo.money
                }

                val percent = paymentInfo.discountMoneyRate
                // The percent goes through PromotionTypeFormatter before it is placed into the
                // pay_off resource pattern.
                binding.tvOff.text = String.format(
                    resources.getString(R.string.pay_off),
                    PromotionTypeFormatter.format(percent, "")
                )

                // Posting defers PriceWidthRunnable until tvNewPrice has been laid out, so
                // measured widths are available.
                binding.tvNewPrice.post(PriceWidthRunnable(this))
            } else {
                // Without a qualifying discount, only tvPrice is shown. GONE removes the discount
                // views' space, unlike the INVISIBLE set earlier.
                binding.tvPrice.text = paymentInfo.money
                binding.tvOff.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.linPrice.visibility = View.GONE
                binding.tvOldPrice2.visibility = View.GONE
                if (!TextUtils.isEmpty(paymentInfo.subscriptionCycleUnitMsg)) {
                    binding.tvBottom1.text = paymentInfo.subscriptionCycleUnitMsg
                }
                wlOldPrice = paymentInfo.money
                wlPrice = paymentInfo.money
            }

            if (!TextUtils.isEmpty(paymentInfo.cancelAnytimeMsg)) {
                binding.tvBottom2.text = paymentInfo.cancelAnytimeMsg
            }

            if (!TextUtils.isEmpty(paymentInfo.shortRetainTitleMsg)) {
                binding.tvTitle.text = paymentInfo.shortRetainTitleMsg
            }

            // Called after the branches above, so wlOldPrice and wlPrice already hold the prices
            // that were displayed.
            trackAction("1")

            if (!hasRegisteredCallback) {
                hasRegisteredCallback = true
                BookApi.getInstance()
                BookApi.fetchPageConfig(7, BookEventLogger())
            }

            // Sends the same "1" action to the recharge reporting path using the possibly updated
            // paymentInfo.
            trackPayment(paymentInfo, "1")

            // tvOff and tvPrice shrink or grow between 15 and 38 sp in 1 sp steps, so long prices
            // fit their boxes.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.tvOff,
                15,
                38,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.tvPrice,
                15,
                38,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }

        // Runs for every launch, whether or not a payment model was given.
        WindowUtils.applySystemUi(this, 1, false)

        ThreadPools.execute(
            ChapterLoadTask(
                this,
                1
            )
        )

        // When any of the three language checks matches, the subscribe label is set to 13 sp. The
        // Kotlin textSize setter takes sp units.
        if (TextUtils.equals(LanguageUtils.getLanguage(), "")
            || TextUtils.equals(LanguageUtils.getLanguage(), "")
            || TextUtils.equals(LanguageUtils.getLanguage(), "")
        ) {
            binding.tvSubs.textSize = 13f
        }

        AnimationHelper.startWobbleAnimation(binding.imgIcon)
    }

    override fun initExtras() {
        // Each listener is given this activity, except the top area's listener, which is built
        // without arguments.
        binding.imgClose.setOnClickListener(CloseClickListener2(this))

        binding.relSub.setOnClickListener(SearchClickListener(this, 1))

        binding.relTop.setOnClickListener(ShortPayClickListener())
    }

    override fun initListeners() {

    }

    /**
     * Only code 10075 is handled. If no chapter is held, nothing is changed and 10402 is not
     * dispatched.
     */
    override fun onEvent(event: EventMessage) {
        if (event == null) {
            return
        } else {
            if (10075 == event.code) {
                chapter?.let {
                    viewModel.changeChapter(
                        it,
                        false,
                        unit,
                        this,
                        true,
                        false,
                        reductionRatio,
                        false
                    )
                    ResultDispatcher.dispatch(10402, RxBus.getDefault())
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.short_pay_to_retain_dialog
    }


    companion object {
        const val ZERO = 0
    }

    /**
     * Converts the model into a RechargeMoneyInfo and parses the current price from the converted
     * productId, then reports it with fixed values for the remaining positions. The last argument
     * carries discountType when a localized real price text exists, and 0 otherwise.
     */
    fun trackPayment(paymentModel: SubPaymentListModel, action: String) {
        val paymentInfo = RechargeMoneyInfo.convertSubSubPaymentModel(
            paymentModel,
            pageSource
        )
        val productId = paymentModel.productId
        val currentPrice = RechargeUtils.parsePriceFromProductId(paymentInfo.productId)
        //本地化、打折
        val isLocalization: Int
        if (paymentModel.localizationInfo != null && !TextUtils.isEmpty(
                paymentModel.localizationInfo!!.formattedPriceReal
            )
        ) {
            isLocalization = paymentModel.discountType
        } else {
            isLocalization = 0
        }
        RechargeUtils.reportRechargeEvent(
            action,
            paymentInfo,
            0,
            currentPrice,
            "",
            "",
            paymentModel.coins.toInt(),
            paymentModel.bonus.toInt(),
            currentPrice,
            "",
            4,
            pageSource,
            productId,
            tracksBean,
            7,
            isLocalization
        )
    }

    // action "1": 展示
    fun trackAction(action: String) {
        // The same six fields go to two reporters: a map to BigDataReporter and a JSONObject to
        // SensorLog. A JSON failure is only logged, and the map report has already been sent by
        // then.
        val map = MapBuilder.of<Any?>(
            "action",
            action
        )
        map.put("", initialPaymentModel!!.productId)
        map.put("wl_old_price", wlOldPrice)
        map.put("wl_price", wlPrice)
        map.put("", initialPaymentModel!!.subscriptionCycleUnit.toString())
        map.put("", closeNum.toString())
        BigDataReporter.getInstance().logEvent("", map)

        try {
            val jsonObj = JSONObject()
            jsonObj.put("action", action)
            jsonObj.put("", initialPaymentModel!!.productId)
            jsonObj.put("wl_old_price", wlOldPrice)
            jsonObj.put("wl_price", wlPrice)
            jsonObj.put("", initialPaymentModel!!.subscriptionCycleUnit.toString())
            jsonObj.put("", closeNum.toString())
            SensorLog.getInstance().logEvent("", jsonObj)
        } catch (e: Exception) {
            AppLogger.logError("JSONException")
        }
    }

    @SuppressLint("")
    fun updateCountdown(totalSeconds: Int) {
        val hours = (totalSeconds / 3600).toString().padStart(2, '0')
        val minutes = (totalSeconds / 60).toString().padStart(2, '0')
        val seconds = (totalSeconds % 60).toString().padStart(2, '0')
        binding.tvTime.text = "$hours:$minutes:$seconds"
        if (totalSeconds == 0) {
            finish()
        }
    }

    override fun createViewModel(): ReaderViewModel {
        // Besides returning the ReaderViewModel, this stores the app-level RechargeViewModel.
        // initData reads that field and checks it for null before use.
        rechargeViewModel = getAppViewModel() as RechargeViewModel
        return getViewModel(ReaderViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 14
    }

    /**
     * Disposes the countdown subscription held in timerDisposable, if one is set and still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Runs on every resume, so unlock screens opened while this dialog is in the background are
     * closed when it returns.
     */
    override fun onResume() {
        super.onResume()

        BaseActivity.finishActivitiesByTag("UnlockChapterActivity")
        BaseActivity.finishActivitiesByTag("WhiteUnlockChapterActivity")
    }

}
