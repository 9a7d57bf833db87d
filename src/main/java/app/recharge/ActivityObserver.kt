/*
 * Reacts to LiveData emissions in one of two ways, chosen by mode. With mode 0 the value is taken
 * as a RechargeInfo for RechargeActivity and builds the whole recharge screen in one pass:
 * clickable guide texts, tracking beans, the top-up line, the bonus banner, the pay-type bar, the
 * subscription list, the coin packages with their default pick and the pay-now bar, and then it
 * sends analytics and shows the content. Later steps read activity fields that earlier steps wrote
 * (rechargeInfo, displayStyle, selectedPayWay, currencyCode, subShowReported), so the order of the
 * blocks matters. Any other mode treats the value as the result of creating a chapter, passes its
 * "id" to CreateChapterActivity and always finishes that activity.
 */
package app.recharge

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SubscriptionAdapter
import app.adapter.TrackParams
import app.analytics.BigDataReporter
import app.analytics.EventLogger
import w9.HttpConfig
import app.network.BookApi
import app.startup.StartupState
import app.util4.AppLogger
import app.util4.GsonUtils
import app.util4.ListUtils
import app.util4.ProductPriceUtils
import app.util4.ScreenUtils
import app.util4.PaymentListPricing
import app.util4.TextFormatUtils
import app.util4.UserPrefs
import app.viewmodel.LogObserver
import app.viewmodel.RechargeViewModel2
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.model.Ptv
import com.ixtarex.buenovela.model.RechargeInfo
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import com.ixtarex.buenovela.model.SubPaymentListModel
import com.ixtarex.buenovela.ui.recharge.RechargeActivity
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import com.ixtarex.buenovela.view.CenterLayoutManager
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView
import com.google.gson.JsonParser
import com.lib.admanager.model.TracksBean
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The activity is cast to RechargeActivity when mode is 0 and to CreateChapterActivity otherwise,
 * so a mode paired with the wrong activity type throws ClassCastException on the first emission.
 */
class ActivityObserver(
    val activity: BaseActivity<*, *>,
    val mode: Int
) : Observer<Any?> {

    /**
     * The value is nullable. In mode 0 a null value, or one with an empty ptv or paymentList,
     * changes nothing on screen, and statusView.showContent is not called either.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // A safe cast to the nullable type lets null through to the guard below, but a
                // value of any other type throws here.
                val info = t as RechargeInfo?
                val activity = this.activity as RechargeActivity
                // RechargeActivity extends the raw BaseActivity, so its binding is read through
                // the screen's own binding type.
                val binding = activity.binding as ActivityRechargeBinding
                // Both lists must be non-empty because later code reads ptv[0] without a check and
                // fills the coin grid from paymentList.
                if (info != null && !ListUtils.isEmpty(info.ptv) && !ListUtils.isEmpty(info.paymentList)) {
                    // This must come first. The steps below read activity.rechargeInfo rather than
                    // info, and that field can't be null once it is set here.
                    activity.rechargeInfo = info
                    activity.promoType = info.emailGuideBonus
                    val rechargeInfo: RechargeInfo? = activity.rechargeInfo
                    if (null != rechargeInfo && !TextUtils.isEmpty(
                            rechargeInfo.subGuide
                        )
                    ) {
                        binding.llSubDes.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(rechargeInfo.subTitle)) {
                            binding.tvSubDesTitle.text = rechargeInfo.subTitle
                        }
                        val content: String = rechargeInfo.subGuide
                        val spannableString = SpannableString(content)

                        // Each QA entry whose text occurs in subGuide turns its last occurrence
                        // into a coloured, underlined click span. For example, with subGuide
                        // "Cancel anytime. Cancel anytime." and content "Cancel anytime.",
                        // lastIndexOf gives 16 and end is 31, so only the second copy is styled.
                        if (ListUtils.isNotEmpty(rechargeInfo.subQaGuideV2List)) {
                            for (s in rechargeInfo.subQaGuideV2List) {
                                // An empty content is skipped because contains("") is always true
                                // and lastIndexOf("") returns the string length, which would give
                                // a span of zero width at the end.
                                if (TextUtils.isEmpty(s.content)) continue
                                if (content.contains(s.content)) {
                                    // A fresh span is made for each entry, so every clickable
                                    // range carries its own QA entry.
                                    val subQaGuideSpan = SubQaGuideSpan(activity, s)
                                    val start = content.lastIndexOf(s.content)
                                    val end = start + s.content.length
                                    spannableString.setSpan(
                                        subQaGuideSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // 设置颜色
                                    val foregroundSpan = ForegroundColorSpan(
                                        activity.getResources()
                                            .getColor(R.color.color_FF4D80)
                                    )
                                    spannableString.setSpan(
                                        foregroundSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // 设置下划线
                                    spannableString.setSpan(
                                        UnderlineSpan(),
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        // The click spans only receive taps once LinkMovementMethod is set on the
                        // TextView.
                        binding.tvSubDesContent.text = spannableString
                        binding.tvSubDesContent.movementMethod =
                            LinkMovementMethod.getInstance()
                    } else {
                        // This only hides the block for now. The subscription section below shows
                        // llSubDes again when subCoinsPaymentList is non-empty and hides it when
                        // that list is empty.
                        binding.llSubDes.visibility = View.GONE
                    }

                    val qaInfo: RechargeInfo? = activity.rechargeInfo
                    // The mark must occur inside qaGuide. Otherwise no spans are built and
                    // tvRechargeNeedHelp keeps whatever text it had before, since there is no else
                    // branch.
                    if (null != qaInfo && !TextUtils.isEmpty(qaInfo.qaGuide)
                        && !TextUtils.isEmpty(qaInfo.qaMark) && qaInfo.qaGuide.contains(qaInfo.qaMark)
                    ) {
                        val textQaGuide: String = qaInfo.qaGuide
                        val textQaMark: String = qaInfo.qaMark
                        val textHelp: String =
                            activity.resources.getString(R.string.string_need_help)
                        // Example: qaGuide "Questions? FAQ", qaMark "FAQ" and help "Need help"
                        // give "Questions? FAQ  |  Need help". The mark is 11..14, the separator
                        // 14..19 and the help text 19..28.
                        val text = textQaGuide + "  |  " + textHelp
                        // The mark is searched in qaGuide only, which starts the combined string,
                        // so a copy inside the help text is never picked.
                        // qaGuide is known to contain it, so the index is never negative.
                        val startIndex = textQaGuide.lastIndexOf(textQaMark)
                        val endIndex = startIndex + textQaMark.length
                        // The help text sits at the end, so its last occurrence is the copy
                        // appended here, even if qaGuide also contains the same words.
                        val indexHelp = text.lastIndexOf(textHelp)
                        val indexHelpEnd = indexHelp + textHelp.length
                        // The separator is five characters long, which is why its grey span below
                        // ends at line + 5.
                        val line = text.lastIndexOf("  |  ")
                        val textSpannable = SpannableString(text)
                        // Two click targets are created: the mark in the guide text and the
                        // appended help text.
                        val rechargeQaSpan: RechargeQaSpan = RechargeQaSpan(activity)
                        val loginRequiredSpan: LoginRequiredSpan = LoginRequiredSpan(activity)
                        textSpannable.setSpan(
                            rechargeQaSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textSpannable.setSpan(
                            loginRequiredSpan,
                            indexHelp,
                            indexHelpEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //设置颜色
                        val foregroundColorSpanText = ForegroundColorSpan(
                            activity.getResources()
                                .getColor(R.color.color_FF4D80)
                        )
                        // The mark is coloured and underlined, while the help text gets grey_99
                        // and its own underline further down.
                        textSpannable.setSpan(
                            foregroundColorSpanText,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //设置下划线
                        textSpannable.setSpan(
                            UnderlineSpan(),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //文案分割符
                        val foregroundColorSpanLine = ForegroundColorSpan(
                            activity.getResources()
                                .getColor(R.color.color_A3A3A3)
                        )
                        // Only the inserted "  |  " is greyed, using the index found above.
                        textSpannable.setSpan(
                            foregroundColorSpanLine,
                            line,
                            line + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //设置颜色
                        val foregroundColorSpan =
                            ForegroundColorSpan(activity.getResources().getColor(R.color.grey_99))

                        textSpannable.setSpan(
                            foregroundColorSpan,
                            indexHelp,
                            indexHelpEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //设置下划线
                        textSpannable.setSpan(
                            UnderlineSpan(),
                            indexHelp,
                            indexHelpEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // LinkMovementMethod lets both click spans in this TextView react to
                        // touches.
                        binding.tvRechargeNeedHelp.text = textSpannable
                        binding.tvRechargeNeedHelp.movementMethod =
                            LinkMovementMethod.getInstance()
                    }

                    // Called on info before any list on the screen is built from it.
                    info.resetSubCoinsItemSelectState()
                    // Falls back to 0 when there is no rechargeStyle. The value only matters at
                    // the selection step, where 1 turns on picking the item flagged
                    // defaultSelected.
                    val defaultSelectedEnable =
                        if (info.rechargeStyle != null) info.rechargeStyle.defaultSelectedEnable else 0
                    // payTracks is only replaced when tracks come with the data. If not, the
                    // earlier value stays and is the one logged a few lines below.
                    if (info.rechargeStyle != null && info.rechargeStyle.tracks != null) {
                        activity.payTracks = info.rechargeStyle.tracks
                        if (info.rechargeStyle.tracks.notMatchList != null) {
                            GsonUtils.toJson(info.rechargeStyle.tracks.notMatchList)
                        }
                    }
                    // Each tracking bean is written both to the activity and to the view model.
                    // The view model must be a RechargeViewModel2 or the cast throws.
                    if (info.rechargeList != null) {
                        if (info.rechargeList.tracks != null) {
                            val bean: TracksBean = info.rechargeList.tracks
                            activity.thirdPayTracks = bean
                            (activity.viewModel as RechargeViewModel2).tracks = bean
                        }
                        if (info.rechargeList.coinsTracks != null) {
                            val bean: TracksBean = info.rechargeList.coinsTracks
                            activity.subTracks = bean
                            (activity.viewModel as RechargeViewModel2).coinsTracks = bean
                        }
                    }
                    // Without rechargeStyle, displayStyle keeps its earlier value, and the adapter
                    // and the reports below use that.
                    if (info.rechargeStyle != null) {
                        activity.displayStyle = info.rechargeStyle.displayStyle
                    }
                    val rechargeAdapter = activity.moneyAdapterData
                    val displayStyle = activity.displayStyle
                    // viewType is set here from displayStyle and read later: in single-pay mode a
                    // default item is only picked when it is 0.
                    rechargeAdapter.viewType = displayStyle
                    val styleMap = HashMap<String, Any>()
                    styleMap["rechargeStyle"] = displayStyle
                    // The style is reported to both analytics sinks on every valid emission,
                    // followed by both track beans.
                    BigDataReporter.getInstance().logEvent("rechargeStyle", styleMap)
                    SensorLog.getInstance().cz_style(false, displayStyle)
                    EventLogger.logTracks(activity.payTracks)
                    EventLogger.logTracks(activity.thirdPayTracks)

                    // Chooses between two views for topUpDec. The text is measured with a 10dp
                    // paint plus 15dp of padding and compared with the laid-out width of
                    // tvTopUpDescrip2. Example at density 3: a width of 300px and a text of 250px
                    // give 250 + 45 = 295, which fits, so tvTopUpDescrip2 and the line image are
                    // shown. A text of 270px gives 315, which is too wide, so tvTopUpDescrip is
                    // used.
                    if (!TextUtils.isEmpty(info.topUpDec)) {
                        val width = binding.tvTopUpDescrip2.width
                        val paint: Paint = TextPaint()
                        paint.textSize = ScreenUtils.dp2px(activity, 10f).toFloat()
                        paint.color = activity.resources.getColor(io.privonor.R.color.white)
                        paint.style = Paint.Style.FILL
                        paint.flags = 1
                        paint.textAlign = Paint.Align.CENTER
                        paint.isAntiAlias = true
                        paint.typeface = ResourcesCompat.getFont(HttpConfig.appContext, 2131296262)
                        // This is the same string as info.topUpDec, because activity.rechargeInfo
                        // was set to info above.
                        val textWidth =
                            paint.measureText(activity.rechargeInfo.topUpDec) + ScreenUtils.dp2px(activity, 15f)
                        // A width of 0 means tvTopUpDescrip2 has not been laid out yet. That case
                        // falls back to tvTopUpDescrip, like the too-wide case.
                        if (width == 0) {
                            binding.tvTopUpDescrip.text = activity.rechargeInfo.topUpDec
                            binding.tvTopUpDescrip.visibility = View.VISIBLE
                            binding.imgTopUpLine.visibility = View.GONE
                            // INVISIBLE keeps tvTopUpDescrip2 in the layout, so it still has a
                            // width to compare against on the next emission.
                            binding.tvTopUpDescrip2.visibility = View.INVISIBLE
                        } else if (textWidth > width) {
                            binding.tvTopUpDescrip.text = activity.rechargeInfo.topUpDec
                            binding.tvTopUpDescrip.visibility = View.VISIBLE
                            binding.imgTopUpLine.visibility = View.GONE
                            binding.tvTopUpDescrip2.visibility = View.INVISIBLE
                        } else {
                            binding.tvTopUpDescrip.visibility = View.GONE
                            binding.tvTopUpDescrip2.visibility = View.VISIBLE
                            binding.tvTopUpDescrip2.text = activity.rechargeInfo.topUpDec
                            binding.tvTopUpDescrip2
                                .setTextColor(activity.resources.getColor(2131099826))
                            binding.imgTopUpLine.visibility = View.VISIBLE
                        }
                    } else {
                        // With no description, both text views are hidden and only the line image
                        // stays.
                        binding.tvTopUpDescrip.visibility = View.GONE
                        binding.tvTopUpDescrip2.visibility = View.GONE
                        binding.imgTopUpLine.visibility = View.VISIBLE
                    }
                    // The top-up block is made visible in every branch once the guard has passed.
                    binding.layoutTopUp.visibility = View.VISIBLE

                    // The banner shows only when appRechargePageGuide is exactly 1. Its visibility
                    // also decides the grid's top margin further down, so this must run before
                    // that.
                    if (info.appRechargePageGuide == 1) {
                        binding.layoutShadowUpBanner.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(info.extraBonusRateText)) {
                            activity.adId = info.extraBonusRateText
                            val bannerText =
                                String.format(activity.getString(2131953371), activity.adId)
                            val bannerSpannable = SpannableString(bannerText)
                            val typeface: Typeface? = ResourcesCompat.getFont(activity, 2131296263)
                            try {
                                // Pattern.quote makes the rate text match literally, so characters
                                // such as "%" or "+" are not read as regex syntax. Only the first
                                // match is styled.
                                val matcher: Matcher =
                                    Pattern.compile(Pattern.quote(activity.adId)).matcher(bannerText)
                                if (matcher.find()) {
                                    val start = matcher.start()
                                    val end = matcher.end()
                                    val span = ForegroundColorSpan(activity.resources.getColor(2131099974))
                                    // TypefaceSpan takes a Typeface object only from API 28 on.
                                    // Older devices get the colour span alone.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        bannerSpannable.setSpan(
                                            TypefaceSpan(typeface!!),
                                            start,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    bannerSpannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            } catch (e: Exception) {
                                // If styling fails, the exception is logged and the banner still
                                // gets bannerSpannable, with whatever spans were set before the
                                // failure.
                                AppLogger.log("RechargeActivity=setTopUpBannerStyleException")
                            }
                            binding.topUpContent.text = bannerSpannable
                        }
                        val bannerMap = HashMap<String, Any?>()
                        // activity.adId is only updated when the new text is
                        // non-empty. An empty value here reports whatever an earlier emission
                        // stored.
                        bannerMap["zwczbfb"] = activity.adId
                        // The banner exposure is reported on every emission that shows the banner,
                        // not only the first one.
                        BigDataReporter.getInstance().logClickEvent("cz", "zwcz", "H5BG", bannerMap)
                        activity.reportRechargeAction("1", "H5BG")
                    } else {
                        binding.layoutShadowUpBanner.visibility = View.GONE
                    }

                    // ptv is non-empty because of the guard, so ptv[0] below is safe.
                    val ptv: List<Ptv> = info.ptv
                    // 非仅 Google 模式下有多个付费方式
                    val multiPayMode: Boolean
                    // In onlyGoogleMode the pay-type bar stays hidden, the first pay type is
                    // selected and multiPayMode is false, which changes how a default coin item is
                    // picked.
                    activity.onlyGoogleMode = info.isOnlyGoogleMode
                    if (activity.onlyGoogleMode) {
                        multiPayMode = false
                        binding.llBottomPayWay.visibility = View.GONE
                        val idList = ArrayList<String>()
                        for (index in ptv.indices) {
                            idList.add(ptv[index].id)
                        }
                        // Both branches give payWayState the full list together with the ids in
                        // the same order.
                        activity.payWayState.setPayTypes(ptv, idList, activity.displayStyle)
                        activity.selectedPayWay = ptv[0]
                    } else {
                        multiPayMode = true
                        val idList = ArrayList<String>()
                        for (index in ptv.indices) {
                            idList.add(ptv[index].id)
                        }
                        activity.payWayState.setPayTypes(ptv, idList, activity.displayStyle)
                        // In pay-now-guide mode the first local native pay type becomes current.
                        // If none matches, selectedPayWay keeps its earlier value, which may be
                        // null and then skips filling the paid list.
                        if (info.showAppPayNowGuide()) {
                            for (payType in ptv) {
                                if (payType.isLocalNativePay) {
                                    activity.selectedPayWay = payType
                                    activity.payWayState.selectedPayType = payType
                                    break
                                }
                            }
                            // In pay-now-guide mode the pay-type bar is hidden even though several
                            // pay types are loaded.
                            binding.llBottomPayWay.visibility = View.GONE
                        } else {
                            // Outside guide mode the activity takes whatever payWayState currently
                            // holds as selected, then sets up the horizontal bar with payWayState
                            // as its adapter.
                            activity.selectedPayWay = activity.payWayState.selectedPayType
                            val pTypeRecyclerView: GnHorizontalRecyclerView = binding.pTypeRecyclerView
                            val context: Context = pTypeRecyclerView.context
                            val manager: LinearLayoutManager = CenterLayoutManager(context)
                            manager.orientation = LinearLayoutManager.HORIZONTAL
                            pTypeRecyclerView.layoutManager = manager
                            binding.pTypeRecyclerView.adapter = activity.payWayState
                            binding.llBottomPayWay.visibility = View.VISIBLE
                            binding.pTypeRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                            // Runs only after the adapter and layout manager are attached, so the
                            // scroll can be restored against the new list.
                            activity.restorePayWayScroll()
                        }
                    }

                    // With no view model the subscription section is skipped, and layoutSubV2 and
                    // llSubDes keep the state from earlier code.
                    if (activity.viewModel != null) {
                        val subCoinsPaymentList: List<SubPaymentListModel> = info.subCoinsPaymentList
                        if (ListUtils.isEmpty(subCoinsPaymentList)) {
                            binding.layoutSubV2.visibility = View.GONE
                            binding.llSubDes.visibility = View.GONE
                        } else {
                            // Each emission builds a new SubscriptionAdapter and replaces
                            // activity.payDataHelper, so earlier items and listeners are dropped.
                            val itemListener = RechargeContext(activity, info)
                            val subscriptionAdapter = SubscriptionAdapter()
                            subscriptionAdapter.context = activity
                            subscriptionAdapter.rechargeHost = itemListener
                            subscriptionAdapter.items = ArrayList<Any?>()
                            activity.payDataHelper = subscriptionAdapter
                            val manager = LinearLayoutManager(activity)
                            manager.orientation = LinearLayoutManager.VERTICAL
                            binding.recyclerTopSubscriptionV2.layoutManager = manager
                            val space = ScreenUtils.dp2px(HttpConfig.appContext, 12f)
                            // Old decorations are removed before the 12dp spacing is added, so
                            // repeated emissions don't stack extra gaps between items.
                            if (binding.recyclerTopSubscriptionV2.itemDecorationCount > 0) {
                                var index = 0
                                while (index < binding.recyclerTopSubscriptionV2.itemDecorationCount) {
                                    binding.recyclerTopSubscriptionV2.removeItemDecorationAt(index)
                                    index++
                                }
                            }
                            binding.recyclerTopSubscriptionV2
                                .addItemDecoration(ItemSpacingDecoration(space))
                            binding.recyclerTopSubscriptionV2.adapter = activity.payDataHelper
                            // Pricing is applied to the subscription models before they are copied
                            // into the adapter's items.
                            PaymentListPricing.applyPricing(
                                subCoinsPaymentList,
                                activity.rechargeViewModel,
                                info.showType
                            )
                            val adapter = activity.payDataHelper
                            val items = adapter.items
                            items.clear()
                            items.addAll(subCoinsPaymentList)
                            adapter.notifyDataSetChanged()
                            // subShowReported is shared with the coin-list check further down.
                            // Whichever list is non-empty first triggers fetchPageConfig, and only
                            // once while the flag stays true.
                            if (ListUtils.isNotEmpty(subCoinsPaymentList) && !activity.subShowReported) {
                                activity.subShowReported = true
                                BookApi.getInstance()
                                BookApi.fetchPageConfig(1, LogObserver())
                            }
                            binding.layoutSubV2.visibility = View.VISIBLE
                            // This shows llSubDes even when the subGuide check above hid it.
                            binding.llSubDes.visibility = View.VISIBLE
                        }
                    }

                    // Must be set before the default selection below, which reaches
                    // handleMoneyInfo through this callback.
                    activity.moneyAdapterData.exposureCallback = RechargeMoneyHandler(activity)
                    // The cast requires rechargeRv to sit in a LinearLayout. The side margins are
                    // the same in both branches, and only the top margin depends on whether the
                    // banner is showing.
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        binding.rechargeRv.layoutParams as LinearLayout.LayoutParams
                    if (binding.layoutShadowUpBanner.visibility == View.VISIBLE) {
                        layoutParams.setMargins(
                            activity.resources.getDimensionPixelSize(2131166104),
                            activity.resources.getDimensionPixelSize(2131165917),
                            activity.resources.getDimensionPixelSize(2131166104), 0
                        )
                    } else {
                        layoutParams.setMargins(
                            activity.resources.getDimensionPixelSize(2131166104),
                            activity.resources.getDimensionPixelSize(2131165471),
                            activity.resources.getDimensionPixelSize(2131166104), 0
                        )
                    }
                    binding.rechargeRv.layoutParams = layoutParams
                    // A GridLayoutManager with one span gives a single vertical column.
                    val gridManager: LinearLayoutManager = GridLayoutManager(activity, 1)
                    gridManager.orientation = LinearLayoutManager.VERTICAL
                    binding.rechargeRv.layoutManager = gridManager
                    binding.rechargeRv.adapter = activity.moneyAdapterData

                    val paymentList: List<RechargeMoneyInfo>
                    // Localized prices are used only when showType is 1, a view model exists and
                    // its currencyCode is not "-1". If the view model is null, the safe call
                    // yields null, the equals check is false, and the null check rejects the case.
                    if (info.showType == 1 && !TextUtils.equals("-1", activity.rechargeViewModel?.currencyCode)
                        && activity.rechargeViewModel != null
                    ) {
                        paymentList = info.paymentList
                        // paymentList is the same list object as info.paymentList, so the
                        // localized prices are written into info's own models.
                        ProductPriceUtils.applyLocalizations(paymentList, activity.rechargeViewModel!!.priceList.value)
                        activity.currencyCode = activity.rechargeViewModel!!.currencyCode
                    } else {
                        paymentList = info.paymentList
                        activity.currencyCode = "-1"
                    }

                    // 填充付费项并选中默认档位
                    val adapter = activity.moneyAdapterData
                    val selectedPayType = activity.selectedPayWay
                    // If no pay way was selected (possible in pay-now-guide mode), the coin grid
                    // keeps its previous items and width.
                    if (selectedPayType != null) {
                        val items = adapter.items
                        items.clear()
                        adapter.ptvInfo = selectedPayType
                        items.addAll(paymentList)
                        // selected records whether a flagged default item was chosen. Example in
                        // multi-pay mode: defaultSelected values [0,1,0] select the second item,
                        // and [0,0,0] fall through to selecting the first item.
                        var selected = 0
                        // In single-pay mode a default is only picked when viewType is 0. With
                        // viewType 1 and defaultSelectedEnable 0, no item is selected.
                        if (!multiPayMode && adapter.viewType == 0) {
                            for (index in 0 until items.size) {
                                val moneyInfo = items[index] as RechargeMoneyInfo
                                if (moneyInfo.defaultSelected == 1) {
                                    moneyInfo.setSelected(true)
                                    val listener = adapter.exposureCallback
                                    if (listener != null) {
                                        listener.handleMoneyInfo(moneyInfo)
                                        // The item flagged as default also becomes the activity's
                                        // selectedMoneyInfo through the handler.
                                        listener.activity.selectedMoneyInfo = moneyInfo
                                    }
                                    selected = 1
                                    break
                                }
                            }
                        }
                        // When single-pay mode already picked the item above and
                        // defaultSelectedEnable is 1, this pass finds and selects the same item
                        // again.
                        if (multiPayMode || defaultSelectedEnable == 1) {
                            for (index in 0 until items.size) {
                                val moneyInfo = items[index] as RechargeMoneyInfo
                                if (moneyInfo.defaultSelected == 1) {
                                    moneyInfo.setSelected(true)
                                    val listener = adapter.exposureCallback
                                    if (listener != null) {
                                        listener.handleMoneyInfo(moneyInfo)
                                        listener.activity.selectedMoneyInfo = moneyInfo
                                    }
                                    selected = 1
                                    break
                                }
                            }
                        }
                        // The fallback marks the first item and notifies the handler, but unlike
                        // the passes above it does not set selectedMoneyInfo.
                        if (multiPayMode && selected == 0) {
                            (items[0] as RechargeMoneyInfo).setSelected(true)
                            val listener = adapter.exposureCallback
                            if (listener != null) {
                                listener.handleMoneyInfo(items[0] as RechargeMoneyInfo)
                            }
                        }
                        // itemWidth starts at a dimension resource and only grows. Each discount
                        // price is measured with a 15dp paint, plus 4dp of padding on each side,
                        // plus dp_15. Example at density 3: a 120px price gives 45 + 120 + 24 =
                        // 189, so a base width of 150 becomes 189.
                        val adapterActivity: AppCompatActivity = adapter.activity
                        adapter.itemWidth = adapterActivity.resources.getDimension(2131165484)
                        adapter.textPaint = TextPaint()
                        adapter.textPaint.textSize =
                            adapterActivity.resources.getDimension(com.lihang.R.dimen.dp_15)
                        adapter.textPaint.color = adapterActivity.resources.getColor(io.privonor.R.color.white)
                        adapter.textPaint.style = Paint.Style.FILL
                        adapter.textPaint.flags = 1
                        adapter.textPaint.textAlign = Paint.Align.CENTER
                        adapter.textPaint.isAntiAlias = true
                        val typeface: Typeface? = ResourcesCompat.getFont(HttpConfig.appContext, 2131296262)
                        adapter.textPaint.typeface = typeface
                        // 按最长的折扣价计算价格标签宽度
                        for (index in paymentList.indices) {
                            val discountPrice: String = paymentList[index].discountPrice
                            val priceWidth = adapter.textPaint.measureText(discountPrice) +
                                    ScreenUtils.dp2px(adapterActivity, 4f) * 2
                            val totalWidth =
                                adapterActivity.resources.getDimension(com.lihang.R.dimen.dp_15) + priceWidth
                            if (totalWidth > adapter.itemWidth) {
                                adapter.itemWidth = totalWidth
                            }
                        }
                        // A single refresh is done after both the items and the final itemWidth
                        // are in place.
                        adapter.notifyDataSetChanged()
                    }

                    // This uses the same once-only flag as the subscription list above.
                    if (ListUtils.isNotEmpty(paymentList) && !activity.subShowReported) {
                        activity.subShowReported = true
                        BookApi.getInstance()
                        BookApi.fetchPageConfig(1, LogObserver())
                    }

                    // The pay-now bar needs guide mode, the stored info and a view model. In debug
                    // builds the current coin and subscription choices are logged first, with
                    // "null" shown where nothing is selected yet.
                    if (info.showAppPayNowGuide() && activity.rechargeInfo != null && activity.viewModel != null) {
                        if (AppLogger.debug) {
                            val builder = StringBuilder("ThirdPayNow appPayNowGuide : ")
                                .append(activity.rechargeInfo.showAppPayNowGuide()).append(", currentMoney : ")
                            val currentMoney = activity.payMoneyInfo
                            val builder1 = builder.append(if (currentMoney == null) "null" else currentMoney.discountPrice)
                                .append(", subCoinAppPnGuide : ").append(activity.rechargeInfo.showSubCoinAppPnGuide())
                                .append(", currentSubPayment : ")
                            val subPayment = activity.subPaymentModel
                            builder1.append(if (subPayment != null) subPayment.money else "null")
                            AppLogger.log(builder1.toString())
                        }
                        binding.llBottomThirdPayNow.visibility = View.VISIBLE
                        // A state of 1 shows the jump-out layout and the in-app purchase link, and
                        // hides the other two buttons. A state of 2 calls updateGooglePayLayout
                        // and increments the pref counter. Any other value leaves those views as
                        // they were.
                        val payNowMode = UserPrefs.getPayNowState()
                        if (payNowMode != 1) {
                            if (payNowMode == 2) {
                                activity.updateGooglePayLayout()
                                UserPrefs.incrementPayNowCount()
                            }
                        } else if (activity.rechargeInfo != null && activity.viewModel != null) {
                            binding.llJumpOutPayNow.visibility = View.VISIBLE
                            binding.tvPayWithInAppPurchase.visibility = View.VISIBLE
                            binding.ivPayNowShare.visibility = View.VISIBLE
                            binding.llGooglePay.visibility = View.GONE
                            binding.rlMoreOptions.visibility = View.GONE
                            // The whole link text is coloured and underlined, from 0 to its
                            // length.
                            val payText = TextFormatUtils.getStringRes(2131953120)
                            val length = payText.length
                            val paySpannable = SpannableString(payText)
                            val color = activity.resources.getColor(2131099839)
                            paySpannable.setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            paySpannable.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.tvPayWithInAppPurchase.text = paySpannable
                        }
                        // The show event is logged with the pay-now state on every qualifying
                        // emission. The four click listeners are set again each time, replacing
                        // the earlier ones.
                        EventLogger.logPayNowShow("1", payNowMode, 0, 0, "RECHARGE_LIST")
                        binding.llJumpOutPayNow
                            .setOnClickListener(RechargeWebPayClickListener(activity))
                        binding.tvPayWithInAppPurchase
                            .setOnClickListener(RechargeActionClickListener(activity))
                        binding.llGooglePay.setOnClickListener(RechargeActionClickListener(activity))
                        binding.rlMoreOptions.setOnClickListener(RechargeWebPayClickListener(activity))
                    }

                    val currencyViewModel = activity.rechargeViewModel
                    val showType = info.showType
                    val code = currencyViewModel?.currencyCode ?: "-1"
                    // result is 1 when localized pricing applies and 2 otherwise. Example:
                    // showType 1 with code "USD" gives 1, while showType 1 with code "-1", or any
                    // other showType, gives 2.
                    val result = if (showType != 1 || TextUtils.equals(code, "-1")) 2 else 1
                    val checkoutState = StartupState.checkoutState
                    val showType1 = info.showType
                    val identical = info.isIdentical
                    val currencyCode = activity.currencyCode
                    val resultMap = HashMap<String, Any>()
                    resultMap["result"] = result
                    resultMap["checkout_state"] = checkoutState
                    TrackParams.putParams(showType1, "show_type", "currency_code", currencyCode, resultMap)
                    resultMap["identical"] = identical
                    // bdhzz carries result, checkout_state, identical and whatever
                    // TrackParams.putParams adds. The two logEvent calls below report the currency
                    // and the identical flag on their own.
                    EventLogger.report("bdhzz", resultMap)
                    val showType2 = info.showType
                    val currencyMap = HashMap<String, Any>()
                    currencyMap["currencyCode"] = activity.currencyCode
                    currencyMap["showType"] = showType2
                    BigDataReporter.getInstance().logEvent("jebdhgjcs", currencyMap)
                    val identical1 = info.isIdentical
                    val identicalMap = HashMap<String, Any>()
                    identicalMap["identical"] = identical1
                    BigDataReporter.getInstance().logEvent("jebdhsfxt", identicalMap)
                    // The content view is only shown here, so an invalid or empty emission leaves
                    // statusView in its earlier state.
                    binding.statusView.showContent()
                }
            }

            else -> {
                // In this mode the emitted value is expected to serialize to a JSON object that
                // has an "id" field.
                val activity = this.activity as CreateChapterActivity
                // A null value skips the lookup, and the activity still finishes below.
                if (t != null) {
                    try {
                        // The value is serialized with Gson and read back as a JsonObject. A
                        // non-object value makes asJsonObject throw, and a missing "id" makes get
                        // return null so asString throws. Both are caught below.
                        val id: String = JsonParser.parseString(GsonUtils.toJson(t))
                            .asJsonObject.get("id").asString
                        // onChapterCreated runs only for a non-empty id.
                        if (!TextUtils.isEmpty(id)) {
                            activity.onChapterCreated(id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs in every case, after onChapterCreated when it was called, so the screen
                // closes whether or not an id was found.
                activity.finish()
            }
        }
    }
}
