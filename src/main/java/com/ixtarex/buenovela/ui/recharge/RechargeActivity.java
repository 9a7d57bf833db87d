/*
 * Runs the coin recharge screen. initData reads the book id, order flag and source page from the
 * intent, builds the pack and pay type adapters, logs the page view and calls checkNetwork.
 * checkNetwork hands the book id to RechargeViewModel2 and loads the cached recharge data through
 * RechargeCacheCallback. Two observers registered in initListeners react to the view model's
 * recharge info and pay state. The purchase entry points read the shared fields rechargeInfo,
 * payMoneyInfo, subPaymentModel and selectedPayWay, and return early when the ones they need are
 * null. A purchase goes out through the in-app flow in startRecharge, a third-party web page
 * (openTpPay, openWebPay) or the outside pay page (openJumpOutPay).
 */
package com.ixtarex.buenovela.ui.recharge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.RechargeReporter;
import app.analytics.ReportParams;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.lib.admanager.model.TracksBean;

import app.tasks.MapBuilder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.adapter.PayTypeAdapter;
import app.adapter.RechargeAdapter;
import app.adapter.SubscriptionAdapter;

import app.core.ViewStateModel;

import cache2.CacheRepository;

import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.NetworkUtils2;
import app.util4.RechargeUtils;
import app.util4.UserPrefs;

import app.viewmodel.RechargeCacheCallback;
import app.viewmodel.RechargeViewModel;
import app.viewmodel.RechargeViewModel2;

import app.recharge.ActivityObserver;
import recharge.PayStateObserver;
import app.recharge.RechargeTipClickListener;

import app.util2.PayLog;

import pay.PayManager;

import w9.HttpConfig;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseActivity {

    public PayTypeAdapter payWayState;
    public RechargeAdapter moneyAdapterData;
    public SubscriptionAdapter payDataHelper;
    public SubPaymentListModel subPaymentModel;
    /**
     * The coin pack read by the pay-now, web pay and event 10053 paths; when it is null, those
     * paths turn to subPaymentModel or stop.
     */
    public RechargeMoneyInfo payMoneyInfo;
    public RechargeInfo rechargeInfo;
    public RechargeMoneyInfo selectedMoneyInfo;

    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent.
     */
    public String bookId = "";
    public boolean isFromOrder;
    public String fromPage;
    /**
     * Stays "-1" only when no app-wide view model exists; otherwise initData sets it to that
     * model's currency code before it reaches startRecharge.
     */
    public String channelId = "-1";
    public int promoType;
    public int sourceType = 0;

    public Ptv selectedPayWay;
    public String adId = "";
    public final HashSet<String> exposedIds = new HashSet<>();

    public boolean loadingFlag;

    public boolean hasExposed = false;

    public TracksBean payTracks;
    public TracksBean thirdPayTracks;
    public TracksBean subTracks;

    // Filled by ActivityObserver from each RechargeInfo emission.
    public int displayStyle;
    /** "-1" marks prices shown unconverted. */
    public String currencyCode;
    /** The list show event is posted at most once per screen, by whichever list fills first. */
    public boolean subShowReported;
    public boolean onlyGoogleMode;
    /** The recharge session this screen holds; the view models reset it when a paid recharge closes the page. */
    public Object sessionState;

    /**
     * Passed as the discount type for coin pack purchases, while the subscription pay-now path
     * passes a real discount type in the same place.
     */
    public static final int noneValue = 0;

    /**
     * Decides which pay-now extra shows. In state 1, the share icon shows for a coin pack, or for
     * a subscription when rechargeInfo allows its guide, and hides otherwise. Any other state goes
     * to updateMoreOptionsDiscount, which acts only on state 2. Nothing happens until both
     * rechargeInfo and the view model exist.
     */
    public static void updatePayNowShareVisibility(final RechargeActivity activity) {
        if (activity.rechargeInfo != null && activity.viewModel != null) {
            if (UserPrefs.getPayNowState() == 1) {
                if (activity.payMoneyInfo != null) {
                    ((ActivityRechargeBinding) activity.binding).ivPayNowShare.setVisibility(View.VISIBLE);
                } else if (activity.subPaymentModel != null && activity.rechargeInfo.showSubCoinAppPnGuide()) {
                    ((ActivityRechargeBinding) activity.binding).ivPayNowShare.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityRechargeBinding) activity.binding).ivPayNowShare.setVisibility(View.GONE);
                }
            } else {
                activity.updateMoreOptionsDiscount();
            }
        }
    }

    /**
     * Shows the more-options row with the extra coins that the best third-party pay way would add.
     * The source is the coin pack when the pay-now guide is on, and the subscription otherwise.
     * With neither, bonus, coins and rate stay 0, so the discount line is hidden while the row is
     * still made clickable.
     */
    public final void updateMoreOptionsDiscount() {
        if (rechargeInfo == null || viewModel == null) return;
        if (AppLogger.debugEnabled) {
            AppLogger.logError("ThirdPayNow updateMoreOptionsDiscountInfo.");
        }
        if (UserPrefs.getPayNowState() != 2) return;
        List<Ptv> ptList = null;
        int totalRate = 0;
        int bonus = 0;
        int coins = 0;
        int discountBonus;
        if (rechargeInfo.showAppPayNowGuide() && payMoneyInfo != null) {
            ((ActivityRechargeBinding) binding).rlMoreOptions.setVisibility(View.VISIBLE);
            ptList = payMoneyInfo.getPtl();
            bonus = payMoneyInfo.getBonus();
            coins = payMoneyInfo.getCoins();
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("ThirdPayNow currentMoney : " + payMoneyInfo.getDiscountPrice());
            }
        } else if (subPaymentModel != null) {
            // A subscription whose guide is off hides the row and stops before any text changes.
            if (!rechargeInfo.showSubCoinAppPnGuide()) {
                ((ActivityRechargeBinding) binding).rlMoreOptions.setVisibility(View.GONE);
                return;
            }
            ((ActivityRechargeBinding) binding).rlMoreOptions.setVisibility(View.VISIBLE);
            ptList = subPaymentModel.getPtl();
            bonus = (int) subPaymentModel.getBonus();
            coins = (int) subPaymentModel.getCoins();
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("ThirdPayNow currentSubPayment : " + subPaymentModel.getMoney());
            }
        }
        // Additions at or below 0 leave the rate at 0, because the running maximum starts there.
        if (ListUtils.isNotEmpty(ptList)) {
            // the largest addition among all pay ways except id "2"
            for (Ptv pt : ptList) {
                if (!TextUtils.equals(pt.getId(), "2")) {
                    if (pt.getAddition() > totalRate) {
                        totalRate = pt.getAddition();
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("ThirdPayNow getAddition : " + pt.getAddition());
                    }
                }
            }
        }
        // Example: bonus 20, coins 500 and best addition 15 give 500*15 = 7500, divided by 100 =
        // 75, for a total of 95. Coins 333 at 10 give 33.3, which rounds up to 34. The product is
        // taken in int before the float division.
        discountBonus = bonus + (int) Math.ceil(coins * totalRate / 100f);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("ThirdPayNow discountBonus : " + discountBonus);
        }
        ((ActivityRechargeBinding) binding).rlMoreOptions.setClickable(true);
        ((ActivityRechargeBinding) binding).llMoreOptionsBtn.setBackgroundResource(R.drawable.shape_black_enable_50);
        // The text direction is fixed to LTR and the sign moves with the layout direction, giving
        // "95+" in RTL layouts and "+95" otherwise.
        if (discountBonus > 0) {
            ((ActivityRechargeBinding) binding).tvCoinsBonus.setTextDirection(View.TEXT_DIRECTION_LTR);
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                ((ActivityRechargeBinding) binding).tvCoinsBonus.setText(discountBonus + "+");
            } else {
                ((ActivityRechargeBinding) binding).tvCoinsBonus.setText("+" + discountBonus);
            }
            ((ActivityRechargeBinding) binding).llMoreOptionsDiscount.setVisibility(View.VISIBLE);
        } else {
            ((ActivityRechargeBinding) binding).llMoreOptionsDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the bottom area to the Google Pay layout. The jump-out and in-app texts are hidden,
     * the Google Pay block and the more-options row are shown, the share icon is mirrored in RTL,
     * and the discount is recomputed.
     */
    public final void updateGooglePayLayout() {
        if (rechargeInfo == null || viewModel == null) return;
        ((ActivityRechargeBinding) binding).llJumpOutPayNow.setVisibility(View.GONE);
        ((ActivityRechargeBinding) binding).tvPayWithInAppPurchase.setVisibility(View.GONE);
        ((ActivityRechargeBinding) binding).llGooglePay.setVisibility(View.VISIBLE);
        ((ActivityRechargeBinding) binding).rlMoreOptions.setVisibility(View.VISIBLE);
        if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            ((ActivityRechargeBinding) binding).llMoreOptionsShareIcon.setRotationY(180f);
        }
        updateMoreOptionsDiscount();
    }

    @Override
    public final ViewStateModel createViewModel() {
        // The app-wide model is stored in rechargeViewModel so initData can read the currency code
        // from it. The screen's own model is RechargeViewModel2, the type the rest of the class
        // casts viewModel to.
        rechargeViewModel = (RechargeViewModel) getAppViewModel();
        return (RechargeViewModel2) getViewModel(RechargeViewModel2.class);
    }

    /**
     * Retry on the network error view repeats the whole load through checkNetwork, and the title's
     * left icon closes the screen.
     */
    @Override
    public final void initExtras() {
        ((ActivityRechargeBinding) binding).statusView.setNetErrorClickListener(v -> checkNetwork());
        ((ActivityRechargeBinding) binding).titleCommonView.setOnLeftClickListener(v -> finish());
        // Choosing a pay type scrolls the pay-way list to it, subject to the checks in
        // scrollToPayWay.
        payWayState.payTypeListener = index -> scrollToPayWay(index);
        ((ActivityRechargeBinding) binding).topUpBanner.setOnClickListener(new RechargeTipClickListener(this, 0));
    }

    /**
     * Both observers are tied to this activity's lifecycle: one handles the recharge info and the
     * other the pay state.
     */
    @Override
    public final void initListeners() {
        ((RechargeViewModel2) viewModel).rechargeInfo.observe(this, new ActivityObserver(this, 0));
        ((RechargeViewModel2) viewModel).payState.observe(this, new PayStateObserver(this, 0));
    }

    @Override
    public final void initData() {
        // Reads the three extras written by startRechargeActivity; with no intent, the field
        // defaults stay.
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            isFromOrder = intent.getBooleanExtra("isFromOrder", false);
            fromPage = intent.getStringExtra("RechargeFrom");
        }
        ((ActivityRechargeBinding) binding).titleCommonView.setPopSBText(getString(R.string.rc_coin));
        ((ActivityRechargeBinding) binding).titleCommonView.setLeftIcon(R.drawable.ic_close_24);
        // Both adapters start with empty lists and a reference back to this activity.
        moneyAdapterData = new RechargeAdapter();
        moneyAdapterData.viewType = 0;
        moneyAdapterData.itemWidth = 0f;
        moneyAdapterData.activity = this;
        moneyAdapterData.items = new ArrayList<>();
        if (rechargeViewModel != null) {
            channelId = rechargeViewModel.getCurrencyCode();
        }
        payWayState = new PayTypeAdapter();
        payWayState.items = new ArrayList<>();
        payWayState.activity = this;
        payWayState.payTypes = new ArrayList<>();
        // Starts loading before the page-view log. With no connection, the error view shows and
        // the log below still runs.
        checkNetwork();

        HashMap<String, Object> params = new HashMap<>();
        // Book details are attached only for a non-empty book id. prepage and from are always
        // added, and from may be null.
        if (!TextUtils.isEmpty(bookId)) {
            params = ReportParams.attachBookInfo(bookId, params);
        }
        params.put("prepage", BigDataReporter.getInstance().pendingId);
        params.put("from", fromPage);
        BigDataReporter.getInstance().postLog(getTagName(), params);

        AppEventsLogger logger = RechargeReporter.facebookLogger;
        // Reports the page open to AppsFlyer with no event values.
        AppsFlyerLib.getInstance().logEvent(HttpConfig.appContext, "RechargePage", null);
        SensorLog.getInstance().profileSet();
    }

    /**
     * Animated scroll to a pay type. It does nothing without the adapter, while the bottom pay-way
     * bar is not visible, or when the index is past the end of the pay type list.
     */
    public final void scrollToPayWay(int index) {
        if (payWayState == null) {
            return;
        }
        if (((ActivityRechargeBinding) binding).llBottomPayWay.getVisibility() != View.VISIBLE) {
            return;
        }
        if (index < payWayState.payTypes.size()) {
            ((ActivityRechargeBinding) binding).pTypeRecyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Jumps without animation to the selected pay type and leaves it 120 pixels from the list
     * start, under the same checks as scrollToPayWay.
     */
    public final void restorePayWayScroll() {
        if (payWayState == null) return;
        int index = payWayState.selectedIndex;
        if (((ActivityRechargeBinding) binding).llBottomPayWay.getVisibility() != View.VISIBLE) return;
        if (index < payWayState.payTypes.size()) {
            LinearLayoutManager lm = (LinearLayoutManager) ((ActivityRechargeBinding) binding).pTypeRecyclerView.getLayoutManager();
            if (lm != null) {
                lm.scrollToPositionWithOffset(index, 120);
            }
        }
    }

    @Override
    public final void onEvent(EventMessage message) {
        if (message == null) return;
        // 10053 buys payMoneyInfo with selectedPayWay by one of three routes, and 410046 reloads
        // the recharge info for the book.
        switch (message.code) {
            case 10053:
                if (payMoneyInfo == null || selectedPayWay == null) return;
                // The web route marks a recharge in the cache and stamps the time the user left to
                // pay, before it opens the page.
                if (selectedPayWay.needGoH5Pay()) {
                    CacheRepository.getInstance().markRecharge("recharge");
                    UserPrefs.setPaymentOut(System.currentTimeMillis());
                    openTpPay(payMoneyInfo, selectedPayWay);
                } else if (selectedPayWay.needOutSide()) {
                    openJumpOutPay(payMoneyInfo.getProductId(), selectedPayWay.getId());
                } else {
                    // Otherwise the in-app flow runs with this pay way's id, noneValue as the
                    // discount type and the agreement flag from rechargeInfo.
                    boolean isPaAgreement = rechargeInfo.isPaAgreement();
                    ((RechargeViewModel2) viewModel).startRecharge(RechargeActivity.this, payMoneyInfo, isFromOrder, selectedPayWay.getId(),
                            fromPage, channelId, promoType, sourceType, payTracks, thirdPayTracks, noneValue, 1, isPaAgreement);
                }
                break;
            case 410046:
                if (viewModel != null) {
                    ((RechargeViewModel2) viewModel).requestRechargeInfo(bookId);
                }
                break;
            default:
                break;
        }
    }

    public final void onPayNowClick() {
        if (rechargeInfo == null || viewModel == null) return;
        // A coin pack takes precedence over a subscription and is sent on pay way "2". Otherwise
        // the subscription is turned into a RechargeMoneyInfo and sent on way "22".
        if (rechargeInfo.showAppPayNowGuide() && payMoneyInfo != null) {
            EventLogger.logPayNowButton("2", UserPrefs.getPayNowState(), 1, 1, "RECHARGE_LIST");
            ((RechargeViewModel2) viewModel).startRecharge(RechargeActivity.this, payMoneyInfo, isFromOrder, "2",
                    fromPage, channelId, promoType, sourceType, payTracks, thirdPayTracks, noneValue, 1, rechargeInfo.isPaAgreement());
        } else if (subPaymentModel != null) {
            EventLogger.logPayNowButton("2", UserPrefs.getPayNowState(), 1, 2, "RECHARGE_LIST");
            RechargeMoneyInfo moneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(subPaymentModel, bookId);
            int discountType = 0;
            // The discount type is sent only when the localized info has a non-empty real
            // formatted price; otherwise it is 0.
            if (subPaymentModel.getLocalizationInfo() != null && !TextUtils.isEmpty(subPaymentModel.getLocalizationInfo().getFormattedPriceReal())) {
                discountType = subPaymentModel.getDiscountType();
            }
            ((RechargeViewModel2) viewModel).startRecharge(RechargeActivity.this, moneyInfo, isFromOrder, "22",
                    fromPage, channelId, promoType, sourceType, payTracks, thirdPayTracks, discountType, 6, rechargeInfo.isPaAgreement());
        }
    }

    public final void openWebPay() {
        if (rechargeInfo == null || viewModel == null) return;
        // pteb is 1 only when the pay-now state is 2 and the discount line is showing, which means
        // updateMoreOptionsDiscount found a bonus above 0.
        int pte = (UserPrefs.getPayNowState() == 2 && ((ActivityRechargeBinding) binding).llMoreOptionsDiscount.getVisibility() == View.VISIBLE) ? 1 : 0;
        StringBuilder url = new StringBuilder();
        TracksBean thirdPayEntity = null;
        if (rechargeInfo.showAppPayNowGuide() && payMoneyInfo != null) {
            EventLogger.logPayNowButton("2", UserPrefs.getPayNowState(), 2, 1, "RECHARGE_LIST");
            thirdPayEntity = thirdPayTracks;
            String baseUrl = HttpConfig.getBaseUrl();
            // On the one fixed API host, the page comes from a separate fixed host; any other base
            // URL gets the page path appended.
            if (!baseUrl.equals("https://api-akm.bookapp.example/")) {
                baseUrl += "other/tppc/index.html";
            } else {
                baseUrl = "https://m.bookapp.example/other/tppc/index.html";
            }
            url.append(baseUrl).append("?id=").append(UserPrefs.getNonEmptyString("sp.user.id"))
                    .append("&location=rechargepl&tuid=").append(payMoneyInfo.getId())
                    .append("&eb=").append(payMoneyInfo.getBonus()).append("&coins=").append(payMoneyInfo.getCoins())
                    .append("&usp=").append(payMoneyInfo.getEncodedRealDiscountPrice())
                    .append("&lp=").append(payMoneyInfo.getEncodedDiscountPrice())
                    .append("&pteb=").append(pte);
        } else if (rechargeInfo.showSubCoinAppPnGuide() && subPaymentModel != null) {
            EventLogger.logPayNowButton("2", UserPrefs.getPayNowState(), 2, 2, "RECHARGE_LIST");
            thirdPayEntity = subTracks;
            // The subscription page uses the TPS URL and mt=3 in place of price fields.
            url.append(HttpConfig.getTpsUrl()).append("?id=").append(UserPrefs.getNonEmptyString("sp.user.id"))
                    .append("&location=rechargepmv2&tuid=").append(subPaymentModel.getId())
                    .append("&mt=3&pteb=").append(pte);
        }
        // The common tail is appended whichever branch ran, and an exception while encoding or
        // opening is only logged.
        try {
            String cliparam = HttpConfig.getCliParam(null);
            url.append("&subsSource=app_cz&cliparam=").append(RechargeUtils.encodeRequestParams(cliparam))
                    .append("&source=").append(Navigator.buildSource(bookId, fromPage, "option", 1, thirdPayEntity));
            LinkOpener.openLink(this, url.toString());
        } catch (Exception e) {
            AppLogger.logError("ThirdPayNow e : " + e.getMessage());
        }
        // The recharge mark and the leave time are set even when opening failed.
        CacheRepository.getInstance().markRecharge("recharge");
        UserPrefs.setPaymentOut(System.currentTimeMillis());
    }

    /**
     * Builds the third-party pay page for one pack and pay way. eb is the extra coins, rounded up,
     * so 1000 coins at ratio 12 give 120. The query is built first and the base URL is picked the
     * same way as in openWebPay. Any exception, including one from URL encoding, is logged and
     * nothing opens.
     */
    public final void openTpPay(RechargeMoneyInfo info, Ptv payWayItemBean) {
        try {
            StringBuilder url = new StringBuilder();
            url.append("?id=").append(UserPrefs.getNonEmptyString("sp.user.id"))
                    .append("&location=rechargepm&usp=").append(URLEncoder.encode(info.getRealDiscountPrice(), "UTF-8"))
                    .append("&lp=").append(URLEncoder.encode(info.getDiscountPrice(), "UTF-8"))
                    .append("&eb=").append((int) Math.ceil(info.getCoins() * RechargeUtils.getDiscountRatio(info, payWayItemBean) / 100f))
                    .append("&pmid=").append(payWayItemBean.getTpti())
                    .append("&tuid=").append(info.getId())
                    .append("&aid=").append(info.getActivityId())
                    .append("&source=").append(Navigator.buildSource(bookId, fromPage, "option", 1, thirdPayTracks))
                    .append("&cliparam=").append(RechargeUtils.encodeRequestParams(HttpConfig.getCliParam(null)));
            String baseUrl = HttpConfig.getBaseUrl();
            if (!baseUrl.equals("https://api-akm.bookapp.example/")) {
                baseUrl += "other/tp/index.html";
            } else {
                baseUrl = "https://m.bookapp.example/other/tp/index.html";
            }
            LinkOpener.openLink(RechargeActivity.this, baseUrl + url.toString());
        } catch (Exception e) {
            AppLogger.logError("tag," + e.getMessage());
        }
    }

    /** Called before the page closes after a paid recharge: the held session ends with it. */
    public final void onRechargeSuccess() {
        sessionState = null;
    }

    @Override
    public final void onDestroy() {
        // The pay manager is released after the base teardown, each time this screen is destroyed.
        super.onDestroy();
        PayManager.getInstance().release();
        if (PayLog.enabled) PayLog.debug("MainPay__destroy()");
    }

    /**
     * Opens the outside pay page with user, language, platform, channel, version, original
     * channel, ad id and source, then reports the jump with the product id and pay way.
     */
    public final void openJumpOutPay(String productId, String way) {
        String url = HttpConfig.getPayUrl()
                + "?id=" + UserPrefs.getNonEmptyString("sp.user.id")
                + "&l=" + LanguageUtils.getLanguageCode()
                + "&s=ANDROID"
                + "&cc=" + UserPrefs.getNonEmptyString("sp.channel.code")
                + "&apv=" + DeviceInfoUtils.getVersionCode()
                + "&location=recharge"
                + "&originalChid=" + UserPrefs.getString("sp.original.channel", "")
                + "&dvid=" + UserPrefs.getGoogleAdId()
                + "&source=" + Navigator.buildSource(bookId, fromPage, null, 1, null);
        LinkOpener.openLink(RechargeActivity.this, url);
        HashSet<Integer> reportedIds = EventLogger.reportedIds;
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", productId);
        params.put("recharge_way", way);
        EventLogger.report("tzzwcz", params);
    }

    /**
     * Reports an action on the recharge zone: adId goes out under zwczbfb, the given code as adid,
     * and ltime in whole seconds.
     */
    public final void reportRechargeAction(String actionLabel, String zwczCode) {
        String adShowId = adId;
        HashSet<Integer> reportedIds = EventLogger.reportedIds;
        HashMap params = MapBuilder.build("action", actionLabel, "zwczbfb", adShowId);
        params.put("module", "cz");
        params.put("zone", "zwcz");
        params.put("adid", zwczCode);
        params.put("ltime", System.currentTimeMillis() / 1000L);
        EventLogger.report("zwczhf", params);
    }

    /**
     * Offline, only the error view shows and nothing loads. Online, the list is hidden behind a
     * transparent loading view and the cached recharge data is loaded. bookId is handed to the
     * view model first, so the callback works on the same book.
     */
    public final void checkNetwork() {
        if (!NetworkUtils2.getInstance().isConnected()) {
            ((ActivityRechargeBinding) binding).statusView.showNetError();
            return;
        }
        ((ActivityRechargeBinding) binding).statusView.showLoading();
        ((ActivityRechargeBinding) binding).statusView.setBackground(ContextCompat.getColor(this, R.color.transparent));
        ((ActivityRechargeBinding) binding).rechargeRv.setVisibility(View.GONE);
        RechargeViewModel2 rechargeViewModel2 = (RechargeViewModel2) viewModel;
        rechargeViewModel2.bookId = bookId;
        CacheRepository.getInstance().loadCache("recharge", new RechargeCacheCallback(rechargeViewModel2, bookId));
    }

    /**
     * Any failure to start, Throwable included, is printed and swallowed, so callers get no
     * signal.
     */
    public static void startRechargeActivity(Activity activity, String bookId, String from, boolean isFromOrder) {
        try {
            Intent intent = new Intent(activity, RechargeActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("isFromOrder", isFromOrder);
            intent.putExtra("RechargeFrom", from);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public final int getVariableId() {
        return 44;
    }

    @Override
    public final boolean isAuthorPage() {
        return true;
    }

    @Override
    public final void initView() {
    }

    /**
     * The top inset pads the root and the bottom inset pads the content. The two bottom spacers
     * take the bottom height only when it is above 0, so a 0 keeps their last height.
     */
    @Override
    public final void onViewportChanged(int topViewPortHeight, int bottomViewPortHeight) {
        if (binding != null) {
            ((ActivityRechargeBinding) binding).rootLayout.setPadding(0, topViewPortHeight, 0, 0);
            ((ActivityRechargeBinding) binding).layoutContent.setPadding(0, 0, 0, bottomViewPortHeight);
            if (bottomViewPortHeight > 0) {
                ((ActivityRechargeBinding) binding).payWayBottomView.getLayoutParams().height = bottomViewPortHeight;
                ((ActivityRechargeBinding) binding).payNowBottomView.getLayoutParams().height = bottomViewPortHeight;
            }
        }
    }
}
